/*
 * Request that posts a login-code send call with a destination, a delivery method and optional
 * captcha fields.
 */
package ru.wz.android.data.authorization.net

import org.json.JSONObject
import ru.wz.android.authorization.AuthMethodEnum
import ru.wz.android.home.net.GeneralPostRequest

class LoginCodeSendV2Request(destination: String, method: AuthMethodEnum, captcha: String?, captchaId: String?) : GeneralPostRequest("api/identity/", "v2/login-code/send", responseClass = LoginCodeSendResponse::class.java) {
	val destination = destination
	@get:JvmName("getMethod_2")
	val method = method
	val captcha = captcha
	val captchaId = captchaId
	/**
	 * The JSON body is built once at construction: method goes in as its enum ordinal, and the
	 * captcha and captchaId keys are added only when non-null.
	 */
	private val jsonValue: String = JSONObject(mapOf("destination" to destination, "method" to method.ordinal)).apply {
		captcha?.let { put("captcha", captcha) }
		captchaId?.let { put("captchaId", captchaId) }
	}.toString()

	override fun baseUrl(): String {
		return "alt"
	}

	override val json: String get() {
		return jsonValue
	}

}
