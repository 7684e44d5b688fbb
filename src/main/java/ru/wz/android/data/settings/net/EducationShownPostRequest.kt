/*
 * POSTs to v1/wz-university/wzuniversityvisited under api/user/, answered by
 * EducationShownPostResponse.
 */
package ru.wz.android.data.settings.net

import ru.wz.android.home.net.GeneralPostRequest

class EducationShownPostRequest : GeneralPostRequest(
    "api/user/",
    "v1/wz-university/wzuniversityvisited",
    responseClass = EducationShownPostResponse::class.java
)
