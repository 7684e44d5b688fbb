/*
 * Holds a flag, exposed as a StateFlow, saying whether deleted orders exist, and updates it from
 * two network calls. Each call launches in NetworkCoroutineScope, builds a request and registers a
 * one-off event bus subscriber. It then sends the request and suspends until the response for that
 * exact request object arrives. A successful indicator response sets the flag from the server
 * data, and a successful mark-as-read response clears it.
 */
package ru.wz.android.data.orders.deletedOrders

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.orders.deletedOrders.net.DeletedOrdersIndicatorRequest
import ru.wz.android.data.orders.deletedOrders.net.DeletedOrdersIndicatorResponse
import ru.wz.android.data.orders.deletedOrders.net.DeletedOrdersMarkAsReadRequest
import ru.wz.android.data.orders.deletedOrders.net.DeletedOrdersMarkAsReadResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.utils.EBusUtil

@Singleton
class DeletedOrdersRepository @Inject constructor(
        private val networkProvider: NetworkProvider
) {
    private val TAG = this.javaClass.simpleName

    /**
     * Starts false, so collectors see no indicator until a successful response reports one;
     * StateFlow skips emissions equal to the current value.
     */
    private val _deletedOrdersIndicatorFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val deletedOrdersIndicatorFlow: StateFlow<Boolean> = _deletedOrdersIndicatorFlow

    fun requestDeletedOrdersIndicator() {
        NetworkCoroutineScope
                .launch {
                    val request = DeletedOrdersIndicatorRequest()
                    // Waits for the matching response event on the bus
                    val response = suspendCoroutine<DeletedOrdersIndicatorResponse> { cont ->
                        EBusUtil.register(
                                object {
                                    @Subscribe
                                    fun receivedResponse(response: GeneralNetworkEvent) {
                                        // The identity check (===) matches the response to this
                                        // request object, so responses to other calls of the same
                                        // type are ignored.
                                        if (response is DeletedOrdersIndicatorResponse
                                                && response.request === request) {
                                            // Unregistering before resuming keeps a second
                                            // matching event from resuming the continuation again,
                                            // which would throw IllegalStateException.
                                            EBusUtil.unregister(this)
                                            cont.resume(response)
                                        }
                                    }
                                }
                        )
                        // The subscriber is registered before sending, so a quick response cannot
                        // be posted while nobody is listening.
                        networkProvider.sendIfNotExecuted(request)
                    }
                    // A nonzero result or null data leaves the flag unchanged and reports no
                    // error.
                    if (response.result == 0) {
                        val data = response.data
                        if (data != null) {
                            _deletedOrdersIndicatorFlow.emit(data.isExists)
                        }
                    }
                }
    }

    fun sendDeletedOrdersMarkAsRead(lastReadDate: Long) {
        NetworkCoroutineScope
                .launch {
                    // The lastReadDate value is passed to the request unchanged.
                    val request = DeletedOrdersMarkAsReadRequest(lastReadDate)
                    // Waits for the matching response event on the bus
                    val response = suspendCoroutine<DeletedOrdersMarkAsReadResponse> { cont ->
                        EBusUtil.register(
                                object {
                                    @Subscribe
                                    fun receivedResponse(
                                            response: GeneralNetworkEvent
                                    ) {
                                        // Uses the same identity matching and
                                        // unregister-then-resume order as the indicator call.
                                        if (response is DeletedOrdersMarkAsReadResponse
                                                && response.request === request) {
                                            EBusUtil.unregister(this)
                                            cont.resume(response)
                                        }
                                    }
                                }
                        )
                        networkProvider.sendIfNotExecuted(request)
                    }
                    // Only a zero result clears the indicator; on failure it keeps its last value.
                    if (response.result == 0) {
                        _deletedOrdersIndicatorFlow.emit(false)
                    }
                }
    }
}
