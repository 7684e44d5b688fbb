package ru.wz.android.data.orders

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.orders.lists.net.OrdersListFreelancerHistoryRequest
import ru.wz.android.data.orders.lists.net.OrdersListFreelancerHistoryResponse
import ru.wz.android.data.orders.models.HistoryFilter
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.utils.EBusUtil

/**
 * Request and save next freelancer orders
 *
 * @param filter see [HistoryFilter]
 * @param maxLastModified the updated date, with which it was previously received
 */

internal suspend fun OrdersRepository.loadWorkerHistory(
    filter: HistoryFilter,
    maxLastModified: Long?,
) {
    val request = OrdersListFreelancerHistoryRequest(filter, maxLastModified)

    val response = suspendCancellableCoroutine { continuation ->
        val eventBusListener = object {
            @Subscribe
            fun receivedResponse(event: GeneralNetworkEvent) {
                // Matched by request parameters, since every subscriber receives all network events
                // and an equal request already running is not sent again.
                if (event is OrdersListFreelancerHistoryResponse && event.request?.requestParam == request.requestParam) {
                    // Unregistered before resuming so a second matching event cannot resume the
                    // continuation twice.
                    EBusUtil.unregister(this)
                    continuation.resume(event)
                }
            }
        }
        EBusUtil.register(eventBusListener)
        continuation.invokeOnCancellation { EBusUtil.unregister(eventBusListener) }
        // The listener is registered first so an early response is not missed.
        networkProvider.sendIfNotExecuted(request)
    } as OrdersListFreelancerHistoryResponse

    val list = response.data?.orders

    // A nonzero result or absent list emits nothing.
    if (response.result == 0 && list != null) {
        _workerHistoryFlow.emit(list)
    }
}
