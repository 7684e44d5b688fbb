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
     * Read back from the login-code request (either version) that produced this response, and null
     * if that request is another type.
     */
    val captcha: String?
        get() = (request as? LoginCodeSendRequest)?.captcha ?: (request as? LoginCodeSendV2Request)?.captcha

    val captchaId: String?
        get() = (request as? LoginCodeSendRequest)?.captchaId ?: (request as? LoginCodeSendV2Request)?.captchaId

    /**
     * Throws if the request is neither a LoginCodeSendRequest nor a LoginCodeSendV2Request.
     */
    val requestedMethod: Int
        get() = ((request as? LoginCodeSendRequest)?.method ?: (request as? LoginCodeSendV2Request)?.method)?.value!!

    val login: String
        get() = ((request as? LoginCodeSendRequest)?.destination ?: (request as? LoginCodeSendV2Request)?.destination)!!
}
