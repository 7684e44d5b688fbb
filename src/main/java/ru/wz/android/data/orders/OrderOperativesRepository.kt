package ru.wz.android.data.orders

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.wz.android.data.orders.models.OrderOperative
import ru.wz.android.data.orders.net.OrderViewsAllRequest
import ru.wz.android.data.orders.net.OrderViewsAllResponse
import ru.wz.android.data.orders.net.OrderViewsRequest
import ru.wz.android.data.orders.net.OrderViewsResponse
import ru.wz.android.data.orders.net.PersonalUnreadCountRequest
import ru.wz.android.data.orders.net.PersonalUnreadCountResponse
import ru.wz.android.models.OrderViews
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.orders.order.net.OrderViewRequest
import ru.wz.android.utils.extensions.byClass.awaitResponse

/**
 * Activity around orders: views, refusals, candidates and queue of each order, and the count of
 * personal orders the worker has not seen. Built with its network provider (Hilt) or empty and
 * filled by member injection (MainComponent).
 */
@Singleton
class OrderOperativesRepository() {
    @Inject
    lateinit var networkProvider: NetworkProvider

    @Inject
    constructor(networkProvider: NetworkProvider) : this() {
        this.networkProvider = networkProvider
    }

    private val orderViewsCache = HashMap<Int, MutableStateFlow<OrderViews?>>()

    private val _personalUnseenCountFlow = MutableStateFlow<Int?>(null)

    /** Personal orders not seen yet; null until first requested. */
    val personalUnseenCountFlow: StateFlow<Int?> = _personalUnseenCountFlow.asStateFlow()

    private val _operativesFlow = MutableStateFlow<List<OrderOperative>?>(null)

    /** Views and refusals of all active orders; null until first requested. */
    val operativesFlow: StateFlow<List<OrderOperative>?> = _operativesFlow.asStateFlow()

    fun requestOrderOperatives() {
        NetworkCoroutineScope.launch {
            val response = OrderViewsAllRequest().awaitResponse<OrderViewsAllResponse>(networkProvider)
            if (response.result == 0) {
                _operativesFlow.value = response.data?.operatives ?: emptyList()
            }
        }
    }

    private fun orderViewsFlow(orderId: Int) = synchronized(orderViewsCache) {
        orderViewsCache.getOrPut(orderId) { MutableStateFlow(null) }
    }

    /** Null until requestOrderViews got an answer for this order. */
    fun getOrderViewsFlow(orderId: Int): StateFlow<OrderViews?> = orderViewsFlow(orderId).asStateFlow()

    fun requestOrderViews(orderId: Int) {
        NetworkCoroutineScope.launch {
            val response = OrderViewsRequest(orderId).awaitResponse<OrderViewsResponse>(networkProvider)
            if (response.result == 0) {
                response.orderViews?.let { orderViewsFlow(orderId).value = it }
            }
        }
    }

    /** Tells the server that the worker has opened the order. */
    fun sendOrderView(orderId: Int) {
        networkProvider.sendIfNotExecuted(OrderViewRequest(orderId))
    }

    /** Candidates and queue counted by the candidates list. */
    fun updateOrderViewsCandidates(orderId: Int, candidates: Int, queue: Int) {
        updateOrderViews(orderId) {
            it.candidates = candidates
            it.queue = queue
        }
    }

    /** Views and refusals pushed by the socket. */
    fun updateOrderOperatives(orderId: Int, views: Int, refusals: Int) {
        updateOrderViews(orderId) {
            it.views = views
            it.declines = refusals
        }
        _operativesFlow.value?.let { list ->
            _operativesFlow.value = list.filter { it.orderId != orderId } + OrderOperative(orderId, views, refusals)
        }
    }

    fun requestPersonalUnseenCount() {
        NetworkCoroutineScope.launch {
            val response = PersonalUnreadCountRequest().awaitResponse<PersonalUnreadCountResponse>(networkProvider)
            if (response.result == 0) {
                _personalUnseenCountFlow.value = response.data?.count ?: 0
            }
        }
    }

    /** A new object is emitted so that collectors see the change. */
    private fun updateOrderViews(orderId: Int, change: (OrderViews) -> Unit) {
        val flow = orderViewsFlow(orderId)
        val old = flow.value
        flow.value = OrderViews().apply {
            this.orderId = orderId
            if (old != null) {
                views = old.views
                declines = old.declines
                candidates = old.candidates
                queue = old.queue
            }
            change(this)
        }
    }
}
