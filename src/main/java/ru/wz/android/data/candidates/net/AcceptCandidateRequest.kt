package ru.wz.android.data.candidates.net

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

/**
 * Reassigning orderId or candidateId after construction changes what parse reports, not the body
 * already sent.
 */
class AcceptCandidateRequest(var orderId: Int, var candidateId: Int) : GeneralPostRequest(
        "api/candidate/",
        "v1/accept",
        null, //url components
        AcceptCandidateResponse::class.java
) {
    // Body is built once from the values given at construction
    override val json: String = JSONObject(
            mapOf(
                     "candidateId" to candidateId
                    ,"orderId" to orderId
            )
    ).toString()

}
