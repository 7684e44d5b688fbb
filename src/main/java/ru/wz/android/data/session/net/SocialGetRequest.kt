/*
 * Declares a GeneralGetRequest for the v1 social path, answered by SocialGetResponse.
 */
package ru.wz.android.data.session.net

import ru.wz.android.home.net.GeneralGetRequest

class SocialGetRequest : GeneralGetRequest("api/user/",
        "v1/social",
        responseClass = SocialGetResponse::class.java)
