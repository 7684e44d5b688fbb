/*
 * Reply type for the customer feedback post, adding nothing to GeneralNetworkEvent.
 */
package ru.wz.android.data.orderControl.netFeedback

import ru.wz.android.home.net.GeneralNetworkEvent

open class FeedbackEmployerPostResponse : GeneralNetworkEvent()
