/*
 * Requests an order's candidate list, binding the "{orderId}" path placeholder to the id as text.
 */
package ru.wz.android.data.candidates.net

import ru.wz.android.home.net.GeneralGetRequest

class CandidatesGetRequest(
    val orderId: Int
) : GeneralGetRequest(
    "api/candidate/",
    "v1/order/{orderId}",
    mutableListOf(
        "{orderId}" to orderId.toString()
    ),
    CandidatesGetResponse::class.java
)
