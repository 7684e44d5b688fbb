/*
 * The response type for the card wallet post; it adds nothing to GeneralNetworkEvent.
 */
package ru.wz.android.data.finances.netWallets

import ru.wz.android.home.net.GeneralNetworkEvent

open class WalletYooKassaPostResponse : GeneralNetworkEvent() {

}
