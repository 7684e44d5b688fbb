package ru.wz.android.data.session.net

import ru.wz.android.home.net.GeneralNetworkEvent

/**
 * data is nullable, so check it before reading the link to the additional test.
 */
class FreelancerRecommendedStepsAdditionalLinkResponse : GeneralNetworkEvent() {
    var data: Data? = null

    data class Data(
        val url: String
    )
}
