/*
 * Result of the friends program request, where data holds the FriendsProgramInfo and stays null
 * until set.
 */
package ru.wz.android.data.userInfo.net

import ru.wz.android.data.userInfo.models.FriendsProgramInfo
import ru.wz.android.home.net.GeneralNetworkEvent

class FriendsProgramInfoGetResponse : GeneralNetworkEvent() {
    var data: FriendsProgramInfo? = null
}
