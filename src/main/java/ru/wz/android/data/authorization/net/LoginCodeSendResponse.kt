package ru.wz.android.data.authorization.net

import ru.wz.android.home.net.GeneralNetworkEvent

class LoginCodeSendResponse : GeneralNetworkEvent() {
    data class CaptchaFailData(
        val captchaGet: String,
        val captchaId: String,
    )

    data class LoginCodeSendInfo(
        val secondsToResend: Int,
        val method: Int,
        val resendMethod: Int,
        val captchaFailData: CaptchaFailData,
    )

    var data: LoginCodeSendInfo? = null

    /**
     * Read back from the request that produced this response, and null if that request is another
     * type.
     */
    val captcha: String?
        get() = (request as? LoginCodeSendRequest)?.captcha

    val captchaId: String?
        get() = (request as? LoginCodeSendRequest)?.captchaId

    /**
     * Throws if the request is not a LoginCodeSendRequest.
     */
    val requestedMethod: Int
        get() = (request as? LoginCodeSendRequest)?.method?.value!!

    val login: String
        get() = (request as? LoginCodeSendRequest)?.destination!!
}
