/*
 * Turns an online-users reply into one roster item per requested id, flagging ids the reply lists
 * as online.
 */
package ru.wz.android.data.usersRoster.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.roster.models.OnlineRosterItem

class OnlineUsersGetResponse : GeneralNetworkEvent() {

    val rosterItems: List<OnlineRosterItem>
        get() {
            // Needs request to be an OnlineUsersGetRequest, else the cast throws; a null data
            // marks every requested id offline.
            val request = request as OnlineUsersGetRequest
            val ids = request.ids
            return ArrayList<OnlineRosterItem>(ids.size).apply {
                for (userId in ids) {
                    // 1 when the user is in the returned online list, otherwise 0
                    val isOnline = if (data?.userIds?.contains(userId) == true) 1 else 0
                    add(OnlineRosterItem(userId, isOnline, System.currentTimeMillis()))
                }
            }
        }

    data class Data(
        val userIds: List<Int>
    )

    var data: Data? = null
}
