/*
 * Response class of WorkerNecessaryStepsRequest, whose optional data splits the necessary steps
 * into one active step, a completed list and a queued list.
 */
package ru.wz.android.data.session.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.WorkerNecessaryStepsEnum

class WorkerNecessaryStepsResponse : GeneralNetworkEvent() {
    var data: Data? = null

    data class Data(
        var active: WorkerNecessaryStepsEnum,
        var completed: List<WorkerNecessaryStepsEnum>,
        var inQueue: List<WorkerNecessaryStepsEnum>
    )
}
