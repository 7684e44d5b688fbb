/*
 * Response type for declining mass orders; adds nothing to GeneralNetworkEvent.
 */
package ru.wz.android.data.massOrders.net

import ru.wz.android.home.net.GeneralNetworkEvent

class DeclineMassOrdersResponse : GeneralNetworkEvent()
