package ru.wz.android.data.registration.net

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

class RegistrationEmailV2Request(val email: String, var name: String, subscribe: Boolean) : GeneralPostRequest(
    methodName = "api/account/",
    apiName = "v2/register",
    responseModel = RegistrationEmailV2Response::class.java
) {

    /**
     * Built once at construction, so reassigning name later leaves the sent body unchanged.
     * termsAcknowledgement is always true.
     */
    private val json: String = JSONObject().apply {
        put("email", email)
        put("name", name)
        put("subscribeToNews", subscribe)
        put("termsAcknowledgement", true)
    }.toString()

    override fun getJson() = json

}
