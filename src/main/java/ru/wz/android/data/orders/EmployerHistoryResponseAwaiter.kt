/*
 * Waits on the event bus for the customer history response to one request. It then resumes the
 * suspended caller with that response.
 */
package ru.wz.android.data.orders

import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.orders.lists.net.OrdersListCustomerHistoryResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class EmployerHistoryResponseAwaiter(
	private val request: GeneralRequest,
	private val continuation: Continuation<GeneralNetworkEvent>
) {
	@Subscribe
	fun receivedResponse (response : GeneralNetworkEvent) {
		// Matching uses reference identity, so history responses to other requests pass through
		// untouched.
		if (response !is OrdersListCustomerHistoryResponse || response.request !== request)
			return
		EBusUtil.unregister(this@EmployerHistoryResponseAwaiter)
		continuation.resume(response)
	}
}
