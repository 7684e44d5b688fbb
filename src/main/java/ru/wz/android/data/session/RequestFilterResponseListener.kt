/*
 * Resumes a coroutine with the OrdersFilterGetResponse that EventBus delivers for one request
 * object, ignoring all other events.
 */
package ru.wz.android.data.session

import kotlin.coroutines.Continuation
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.session.netOrdersFilter.OrdersFilterGetResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.utils.EBusUtil

/**
 * Отслеживает ответ от сервера при запросе данных о фильтре.
 */
class RequestFilterResponseListener(private val request: GeneralRequest,
                                              private val continuation: Continuation<GeneralNetworkEvent>) {

    /**
     * The continuation stays suspended until a match arrives; non-matching responses of this type
     * are skipped, not treated as failures.
     */
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        when(response) {
            is OrdersFilterGetResponse -> {
                if ((response as NetworkEvent).request === request) {
                    // Unregistering ahead of resumeWith keeps a duplicate response from resuming
                    // twice.
                    EBusUtil.unregister(this)
                    continuation.resumeWith(Result.success(response))
                }
            }
        }
    }

}
