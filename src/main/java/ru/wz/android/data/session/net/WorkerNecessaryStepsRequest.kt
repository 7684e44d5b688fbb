/*
 * Declares a GeneralGetRequest for the v3 necessary steps path, answered by
 * WorkerNecessaryStepsResponse.
 */
package ru.wz.android.data.session.net

import ru.wz.android.home.net.GeneralGetRequest

class WorkerNecessaryStepsRequest : GeneralGetRequest(
        "api/user/",
        "v3/freelancer/necessary-steps",
        responseClass = WorkerNecessaryStepsResponse::class.java)
