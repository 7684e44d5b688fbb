/*
 * Bus subscriber that resumes one suspended caller with the WalletsGetResponse answering its own
 * request. It then unregisters itself, so it fires at most once.
 */
package ru.wz.android.data.finances

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.finances.netWallets.WalletsGetResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil

class FinancesRepositoryRequestWalletsAwaitResponse (
    private val request: GeneralRequest,
    private val continuation: Continuation<Any>
) {
    @Subscribe()
    fun receivedResponse(response: GeneralNetworkEvent) {
        // Other response types and responses to other request objects fall through untouched.
        if (response is WalletsGetResponse && response.request === request) {
            EBusUtil.unregister(this)
            continuation.resume(response)
        }
    }
}
