/*
 * Response class of FreelancerRecommendedStepsCurrentRequest, whose optional data block carries
 * the single current step as a WorkerRecommendedStepEnum.
 */
package ru.wz.android.data.session.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.WorkerRecommendedStepEnum

class FreelancerRecommendedStepsCurrentResponse : GeneralNetworkEvent() {
    var data: Data? = null

    data class Data(
        var currentStep: WorkerRecommendedStepEnum
    )
}
