/*
 * Reply type for account activation, adding nothing to GeneralNetworkEvent.
 */
package ru.wz.android.data.authorization.net

import ru.wz.android.home.net.GeneralNetworkEvent

internal class AccountActivateResponse : GeneralNetworkEvent()
