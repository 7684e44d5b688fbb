/*
 * GET request asking which of the given user ids are online; answered by OnlineUsersGetResponse.
 */
package ru.wz.android.data.usersRoster.net

import ru.wz.android.home.net.GeneralGetRequest

class OnlineUsersGetRequest(
    val ids: Set<@JvmSuppressWildcards Int>
) : GeneralGetRequest(
    service = "msg/",
    action = "v1/online-users",
    responseClass = OnlineUsersGetResponse::class.java
)
