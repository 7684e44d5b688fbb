/*
 * Declares a social registration POST whose {socialType} path part becomes "fb" for type
 * "Facebook" and "google" for any other type; the JSON body is assembled once in init.
 */
package ru.wz.android.data.authorization.net

import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest

class RegistrationSocialRequest(
  val type: String,
  val email: String? = null,
  val userId: String? = null,
  val authCode: String? = null,
  subscribe: Boolean
): GeneralPostRequest(
  service = "api/account/",
  action = "v1/register/{socialType}",
  values = listOf("{socialType}" to
      (if (type == "Facebook") "fb" else "google")),
  responseClass = RegistrationSocialResponse::class.java
) {
  override val json: String

  init {
    val requestJson = JSONObject(
      mapOf(
        "subscribeToNews" to subscribe,
      )
    )
    // Optional fields are added only when non-null; the user id key follows the same split, so
    // type "Google" gives googleUserId.
    userId?.run { if (type == "Facebook") {
      requestJson.put("fbUserId", this)
    } else {
      requestJson.put("googleUserId", this)
    } }
    authCode?.run { requestJson.put("authCode", this) }
    email?.run { requestJson.put("email", this) }
    json = requestJson.toString()
  }

}
