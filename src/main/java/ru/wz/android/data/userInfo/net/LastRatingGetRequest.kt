/*
 * Request to v1/ratings/lastrating with no parameters, answered by LastRatingGetResponse.
 */
package ru.wz.android.data.userInfo.net

import ru.wz.android.home.net.GeneralGetRequest

class LastRatingGetRequest :
    GeneralGetRequest("api/user/", "v1/ratings/lastrating", responseClass = LastRatingGetResponse::class.java)
