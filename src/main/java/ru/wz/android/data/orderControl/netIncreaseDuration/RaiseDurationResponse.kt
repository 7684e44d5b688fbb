/*
 * Response type for the add-time POST, adding nothing to GeneralNetworkEvent.
 */
package ru.wz.android.data.orderControl.netIncreaseDuration

import ru.wz.android.home.net.GeneralNetworkEvent

class RaiseDurationResponse: GeneralNetworkEvent()
