/*
 * Response type for token registration; it adds nothing to GeneralNetworkEvent.
 */
package ru.wz.android.push.network

import ru.wz.android.home.net.GeneralNetworkEvent

@Suppress("unused")
class SnsRegisterResponse : GeneralNetworkEvent()
