/*
 * Fetches user data with a GET to api/user/ v1, read as a UserGetResponse.
 */
package ru.wz.android.data.session.netProfile

import ru.wz.android.home.net.GeneralGetRequest

class UserGetRequest : GeneralGetRequest(
    service = "api/user/",
    action = "v1",
    responseClass = UserGetResponse::class.java
)
