/*
 * Describes a POST to the same English-tasks path that sends whether English tasks should be
 * received, with FreelancerEnglishTasksResponse as its reply type.
 */
package ru.wz.android.data.englishTasks.net

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

internal class FreelancerEnglishTasksRequest(val isEnabled: Boolean) :
    GeneralPostRequest(
        service = "api/user/",
        action = "v1/freelancer/english-tasks",
        responseClass = FreelancerEnglishTasksResponse::class.java
    ) {

    /**
     * The body is built once, at construction; for isEnabled = true it is
     * {"receiveEnglishTasks":true}.
     */
    override val json: String = JSONObject().apply {
        put("receiveEnglishTasks", isEnabled)
    }.toString()
}
