/*
 * Bridges EventBus to a coroutine: when an OrdersFilterAttentionCounterGetResponse for the stored
 * request is posted, the listener unregisters and resumes the continuation with it.
 */
package ru.wz.android.data.session

import kotlin.coroutines.Continuation
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.session.netOrdersFilter.OrdersFilterAttentionCounterGetResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.utils.EBusUtil

/**
 * Отслеживает ответ от сервера при запросе счётчика внимания фильтра заказов.
 */
class RequestOrdersFilterAttentionCounterResponseListener(private val request: GeneralRequest,
                                        private val continuation: Continuation<GeneralNetworkEvent>) {

    /**
     * Receives every posted GeneralNetworkEvent; the when has no else branch, so other types are
     * ignored without error.
     */
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        when(response) {
            is OrdersFilterAttentionCounterGetResponse -> {
                if ((response as NetworkEvent).request === request) {
                    // The unregister comes before resumeWith so a second event cannot resume the
                    // continuation again.
                    EBusUtil.unregister(this)
                    continuation.resumeWith(Result.success(response))
                }
            }
        }
    }

}
