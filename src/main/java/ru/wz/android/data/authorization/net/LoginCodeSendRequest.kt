/*
 * Asks for a login code to be sent to a destination by a chosen method, optionally with captcha
 * answers; LoginCodeSendResponse reads these fields back from the request.
 */
package ru.wz.android.data.authorization.net

import org.json.JSONObject
import ru.wz.android.authorization.AuthMethodEnum
import ru.wz.android.home.net.GeneralPostRequest

internal class LoginCodeSendRequest(
    val destination: String,
    val method: AuthMethodEnum,
    val captcha: String?,
    val captchaId: String?,
) : GeneralPostRequest(
    "api/identity/",
    "v4/login-code/send",
    responseClass = LoginCodeSendResponse::class.java
) {
    /**
     * The method goes out as its enum ordinal, so reordering AuthMethodEnum constants changes the
     * number sent.
     */
    override val json: String = JSONObject(
        mapOf(
            "destination" to destination,
            "method" to method.ordinal,
        )
    ).apply {
        // Captcha keys are added only when set, so they are left out rather than sent empty.
        if (captcha != null)
            put("captcha", captcha)

        if (captchaId != null)
            put("captchaId", captchaId)
    }.toString()

    override fun baseUrl(): String = "alt"
}
