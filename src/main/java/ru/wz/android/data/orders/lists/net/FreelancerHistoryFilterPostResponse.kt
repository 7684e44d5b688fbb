/*
 * Response for the history-type POST, adding no fields to GeneralNetworkEvent.
 */
package ru.wz.android.data.orders.lists.net

import ru.wz.android.home.net.GeneralNetworkEvent

class FreelancerHistoryFilterPostResponse : GeneralNetworkEvent()
