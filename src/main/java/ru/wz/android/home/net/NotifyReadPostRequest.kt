/*
 * A POST to api/notify/v1/read/0 for the employer role and to v1/read/1 for any other role, with a
 * body built from that placeholder pair.
 */
package ru.wz.android.home.net

import kotlin.Pair
import ru.wz.android.data.UserRoleEnum

class NotifyReadPostRequest(val role: UserRoleEnum): GeneralPostRequest("api/notify/",
    "v1/read{isEmployer}",
    if (role == UserRoleEnum.EMPLOYER) {
        mutableListOf("{isEmployer}" to "/0")
    } else {
        mutableListOf("{isEmployer}" to "/1")
    },
    responseClass = NotifyReadPostResponse::class.java)
