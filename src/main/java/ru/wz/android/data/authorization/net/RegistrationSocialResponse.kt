/*
 * Empty response event for social registration, carrying only what GeneralNetworkEvent defines.
 */
package ru.wz.android.data.authorization.net

import ru.wz.android.home.net.GeneralNetworkEvent

class RegistrationSocialResponse: GeneralNetworkEvent()
