package ru.wz.android.data.userInfo.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.candidate.User

class GetManyUsersPostResponse : GeneralNetworkEvent() {
    var data: Users? = null

    class Users {
        /**
         * Starts as an empty list rather than null until the response fills it.
         */
        var users: List<User> = ArrayList()
    }
}
