/*
 * Resumes a suspended coroutine with the first customer order-list response that the event bus
 * delivers for this exact request.
 */
package ru.wz.android.data.orders

import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.orders.lists.net.OrdersListCustomerResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class EmployerDraftResponseAwaiter(
	private val request: GeneralRequest,
	private val continuation: Continuation<GeneralNetworkEvent>
) {
	@Subscribe
	fun receivedResponse (response : GeneralNetworkEvent) {
		if (response !is OrdersListCustomerResponse || response.request !== request)
			return
		// The awaiter unregisters before resuming, so a later matching event cannot resume the
		// same continuation again.
		EBusUtil.unregister(this@EmployerDraftResponseAwaiter)
		continuation.resume(response)
	}
}
