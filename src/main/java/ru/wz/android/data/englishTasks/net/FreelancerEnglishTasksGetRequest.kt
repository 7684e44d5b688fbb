/*
 * Describes a GET request to the freelancer English-tasks endpoint, naming
 * FreelancerEnglishTasksGetResponse as its response class.
 */
package ru.wz.android.data.englishTasks.net

import ru.wz.android.home.net.GeneralGetRequest

internal class FreelancerEnglishTasksGetRequest :
    GeneralGetRequest(
        service = "api/user/",
        action = "v1/freelancer/english-tasks",
        responseClass = FreelancerEnglishTasksGetResponse::class.java
    )
