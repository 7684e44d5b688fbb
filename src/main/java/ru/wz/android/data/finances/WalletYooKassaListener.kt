/*
 * Event-bus subscriber that parses each WalletYooKassaPostResponse into an ApiResult and sends it
 * to the producer scope it was given. Removal is handled separately by WalletYooKassaUnregister.
 */
package ru.wz.android.data.finances

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.finances.netWallets.WalletYooKassaPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.models.ApiResult

class WalletYooKassaListener (
    private val scope: ProducerScope<ApiResult>
) {
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // No request matching is done, so all such responses reach the channel while this listener
        // is registered.
        if (response is WalletYooKassaPostResponse) {
            NetworkCoroutineScope.launch {
                val result = ApiResult.parse(response)
                scope.send(result)
            }
        }
    }
}
