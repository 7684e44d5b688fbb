/*
 * Loads one order, suspending until its reply arrives on the event bus, and spreads the result
 * through the repository's state. On success it updates the order's cached flow and the worker and
 * employer current lists. On access or id errors it clears the order's local messages and chats.
 */
package ru.wz.android.data.orders

import android.util.Log
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.orders.net.OrderRequest
import ru.wz.android.data.orders.net.OrderResponse
import ru.wz.android.models.OrderPublic
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.network.WZResultCode
import ru.wz.android.utils.EBusUtil
import ru.wz.android.utils.flows.MutableUnfilteredStateFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun OrdersRepository.loadOrder(orderId : Int) {
	val request : GeneralRequest = OrderRequest(orderId)
	val provider = networkProvider
	val response = suspendCoroutine<GeneralNetworkEvent> { continuation ->
		// resumes once the response to this very request arrives on the event bus
		EBusUtil.register(object {
			@Subscribe
			fun receivedResponse (event : GeneralNetworkEvent) {
				if (event !is OrderResponse || event.request !== request)
					return
				EBusUtil.unregister(this)
				continuation.resume(event)
			}
		})
		provider.sendIfNotExecuted(request)
	} as OrderResponse
	// Responses with errors change no state.
	if (response.hasErrors()) return
	
	when (response.result) {
		0 -> {
			val newOrder = response.order ?: return
			Log.v(TAG, "Received order: ${newOrder.id} - ${newOrder.subject}, status = ${OrderStatusCode.getByStatusCode(newOrder.status).name}")
			// A flow created here is seeded with newOrder, so on a first load detectAppRateNeeded
			// gets the same order as both old and new value. It runs before emit so it still sees
			// the previous value.
			val flow = orderFlowCache[newOrder.id] ?: MutableUnfilteredStateFlow<OrderPublic?>(newOrder).also { orderFlowCache.put(newOrder.id, it) }
			detectAppRateNeeded(flow.value, newOrder)
			flow.emit(newOrder)
			if (newOrder.status == OrderStatusCode.DELETED.statusCode) {
				chatsRepository.removeOrderChats(orderId)
			}
			// Orders are swapped by id in the worker list only when their status is current and
			// they are already listed. Orders are never added or removed here.
			if (newOrder.status in OrderStatusCode.CURRENT_CODES) {
				if (workerCurrentFlow.value?.any { it.id == newOrder.id } == true) {
					_workerCurrentFlow.emit(workerCurrentFlow.value?.map { if (it.id == newOrder.id) newOrder else it })
				}
			}
			// The employer list is updated whatever the status, but only if it already holds this
			// order.
			if (employerCurrentFlow.value?.any { it.id == newOrder.id } != true)
				return
			_employerCurrentFlow.emit(employerCurrentFlow.value?.map { if (it.id == newOrder.id) newOrder else it })
		}
		// Chat actualization is dropped only when the order was cached earlier, since its chatId
		// comes from the cached value.
		WZResultCode.AccessDenied, WZResultCode.OrderIdIncorrect -> {
			messagesRepository.deleteOrderMessages(orderId)
			chatsRepository.removeOrderChats(orderId)
			orderFlowCache[orderId]?.value?.let {
				messagesRepository.dropChatActualization(it.chatId)
			}
		}
	}
}
