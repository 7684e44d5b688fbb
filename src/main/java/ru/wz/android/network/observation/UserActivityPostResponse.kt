/*
 * The response type for user-activity POSTs. It adds nothing to GeneralNetworkEvent.
 */
package ru.wz.android.network.observation

import ru.wz.android.home.net.GeneralNetworkEvent

class UserActivityPostResponse : GeneralNetworkEvent()
