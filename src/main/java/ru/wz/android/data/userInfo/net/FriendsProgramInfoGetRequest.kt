/*
 * Request to v1/promocode/friends with no parameters, answered by FriendsProgramInfoGetResponse.
 */
package ru.wz.android.data.userInfo.net

import ru.wz.android.home.net.GeneralGetRequest

class FriendsProgramInfoGetRequest :
    GeneralGetRequest("api/user/", "v1/promocode/friends", responseClass = FriendsProgramInfoGetResponse::class.java)
