package ru.wz.android.data.session.netProfile

import ru.wz.android.home.net.GeneralGetRequest

/**
 * A GET with no body or path placeholders; the reply is parsed as UserGetResponse.
 */
class UserGetRequest : GeneralGetRequest(
    group = "api/user/",
    path = "v1",
    responseTypeClass = UserGetResponse::class.java
)
