/*
 * Builds the v1 email registration request, whose JSON body carries the email, the name and the
 * news subscription flag.
 */
package ru.wz.android.data.registration.net

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

class RegistrationEmailRequest(val email: String, var name: String, subscribe: Boolean) : GeneralPostRequest(
    service = "api/account/",
    action = "v1/register",
    responseClass = RegistrationEmailResponse::class.java
) {

    /**
     * The body is built once at construction, so assigning a new name to the var afterwards leaves
     * the JSON unchanged.
     */
    override val json: String = JSONObject().apply {
        put("email", email)
        put("name", name)
        put("subscribeToNews", subscribe)
        // Terms acknowledgement is always sent as true, because the constructor has no parameter
        // for it.
        put("termsAcknowledgement", true)
    }.toString()

}
