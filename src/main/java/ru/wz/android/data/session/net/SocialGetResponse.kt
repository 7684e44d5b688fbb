/*
 * Response class of SocialGetRequest, whose optional data holds SocialSettings.
 */
package ru.wz.android.data.session.net

import ru.wz.android.data.session.models.SocialSettings
import ru.wz.android.home.net.GeneralNetworkEvent

class SocialGetResponse : GeneralNetworkEvent() {
    var data: SocialSettings? = null
}
