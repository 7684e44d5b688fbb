/*
 * Declares a POST to "api/account/" with action "v1/register" and a JSON body built once at
 * construction from the email, the name and the news subscription flag.
 */
package ru.wz.android.data.authorization.net

import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest

/**
 * Notes:
 * termsAcknowledgement is always sent as true.
 *
 */
class RegistrationEmailRequest(
  val email: String,
  name: String,
  subscribe: Boolean
): GeneralPostRequest(
  service = "api/account/",
  action = "v1/register",
  responseClass = RegistrationEmailResponse::class.java
) {
  override val json: String = JSONObject(mapOf(
    "email" to email,
    "name" to name,
    "subscribeToNews" to subscribe,
    "termsAcknowledgement" to true)
  ).toString()

}
