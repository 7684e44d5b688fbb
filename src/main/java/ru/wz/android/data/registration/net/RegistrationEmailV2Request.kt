/*
 * Sends the same body as the v1 email registration request to v2/register with its own response
 * class, so RegistrationEmailResult parses it with a separate overload.
 */
package ru.wz.android.data.registration.net

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

class RegistrationEmailV2Request(val email: String, var name: String, subscribe: Boolean) : GeneralPostRequest(
    service = "api/account/",
    action = "v2/register",
    responseClass = RegistrationEmailV2Response::class.java
) {

    /**
     * Computed once at construction, so a later change to name is not sent, and
     * termsAcknowledgement is always true.
     */
    override val json: String = JSONObject().apply {
        put("email", email)
        put("name", name)
        put("subscribeToNews", subscribe)
        put("termsAcknowledgement", true)
    }.toString()

}
