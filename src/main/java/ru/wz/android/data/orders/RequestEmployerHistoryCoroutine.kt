/*
 * Requests the customer order history bounded by maxLastModified and suspends until the reply
 * arrives. The orders are then published to the repository's employer history flow.
 */
package ru.wz.android.data.orders

import ru.wz.android.data.orders.lists.net.OrdersListCustomerHistoryRequest
import ru.wz.android.data.orders.lists.net.OrdersListCustomerHistoryResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil
import kotlin.coroutines.suspendCoroutine

internal suspend fun OrdersRepository.loadEmployerHistory(maxLastModified : Long?) {
	val request : GeneralRequest = OrdersListCustomerHistoryRequest(maxLastModified)
	val provider = networkProvider
	// The awaiter only resumes with OrdersListCustomerHistoryResponse, so the cast holds.
	val response = suspendCoroutine<GeneralNetworkEvent> { continuation ->
		EBusUtil.register(EmployerHistoryResponseAwaiter(request, continuation))
		provider.sendIfNotExecuted(request)
	} as OrdersListCustomerHistoryResponse
	// Missing data or a nonzero result publishes nothing.
	val orders = response.data?.orders ?: return
	if (response.result == 0) {
		_employerHistoryFlow.emit(orders)
	}
}
