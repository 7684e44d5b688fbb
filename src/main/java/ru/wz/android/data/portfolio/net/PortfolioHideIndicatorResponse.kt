/*
 * Response event for the hide-indicator request, declaring no fields of its own.
 */
package ru.wz.android.data.portfolio.net

import ru.wz.android.home.net.GeneralNetworkEvent

class PortfolioHideIndicatorResponse : GeneralNetworkEvent()
