/*
 * Fetches several orders in one request and suspends until the response to that request arrives on
 * the bus. It emits the orders to the repository flow only when result is 0.
 */
package ru.wz.android.data.orders

import kotlin.coroutines.suspendCoroutine
import ru.wz.android.data.orders.net.OrdersGetManyRequest
import ru.wz.android.data.orders.net.OrdersGetManyResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.utils.EBusUtil

internal suspend fun OrdersRepository.loadManyOrders(orderIds: Set<Int>) {
    val request = OrdersGetManyRequest(orderIds)
    val response = suspendCoroutine<GeneralNetworkEvent> { continuation ->
        EBusUtil.register(ManyOrdersResponseListener(request, continuation))
        networkProvider.sendIfNotExecuted(request)
    } as OrdersGetManyResponse
    if (response.result == 0) {
        _manyOrdersFlow.emit(response.orders)
    }
}
