/*
 * Sealed base of both ratings-page results: data holds the feedback items, page number and a more
 * flag, and the constants give the rate values.
 */
package ru.wz.android.data.userInfo.net

import com.google.gson.annotations.SerializedName

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.Feedback

sealed class FeedbacksGetResponse : GeneralNetworkEvent() {
    var data: FeedbacksData? = null

    class FeedbacksData {
        /**
         * Lateinit, so reading it before it is set throws.
         */
        @SerializedName("items")
        lateinit var feedbacks: ArrayList<Feedback>
        var page = 0
        var more: Boolean = false
    }

    companion object {
        const val RATE_POSITIVE = 1
        const val RATE_NEUTRAL = 0
        const val RATE_NEGATIVE = -1
        const val RATE_NOT_SELECTED = 3
    }
}
