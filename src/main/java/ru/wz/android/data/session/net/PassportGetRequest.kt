/*
 * Declares a GeneralGetRequest for the v1 passport path, answered by PassportGetResponse.
 */
package ru.wz.android.data.session.net

import ru.wz.android.home.net.GeneralGetRequest

class PassportGetRequest : GeneralGetRequest("api/user/",
        "v1/passport",
        responseClass = PassportGetResponse::class.java)
