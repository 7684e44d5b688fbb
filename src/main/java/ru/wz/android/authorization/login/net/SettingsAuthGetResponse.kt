/*
 * Response event for the auth settings request; data stays null unless it is set.
 */
package ru.wz.android.authorization.login.net

import ru.wz.android.data.settings.models.AuthSettings
import ru.wz.android.home.net.GeneralNetworkEvent

class SettingsAuthGetResponse: GeneralNetworkEvent() {
  var data: AuthSettings? = null
}
