/*
 * Declares a GET with service "api/settings/" and action "v1/auth", read as
 * SettingsAuthGetResponse.
 */
package ru.wz.android.authorization.login.net

import ru.wz.android.home.net.GeneralGetRequest

class SettingsAuthGetRequest : GeneralGetRequest(
  "api/settings/",
  "v1/auth",
  responseClass = SettingsAuthGetResponse::class.java
)
