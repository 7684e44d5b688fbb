/*
 * Response event saying whether to show a banner, with an optional recheck timeout.
 */
package ru.wz.android.data.candidates.net

import ru.wz.android.home.net.GeneralNetworkEvent

class PersonalNoCandidateBannerGetResponse : GeneralNetworkEvent() {
    var data: Data? = null

    data class Data(
        val recheckTimeout: Long?,
        val needShow: Boolean
    )
}
