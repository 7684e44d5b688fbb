/*
 * Keeps one state flow per order and the employer, worker and freelancer order lists, loading them
 * over the network and pushing results into StateFlows that the UI observes. getOrderFlow hands
 * out a cached flow per order id, and requestOrder launches loadOrder on NetworkCoroutineScope
 * while returning a cached per-order ApiResult flow. The list request methods return nothing. They
 * check the session, launch a request, and on result 0 emit into an underscored flow that is
 * exposed read-only. Pin-at-top sets a progress flow and sends a request; a collector started at
 * construction refreshes the order on success and resets the progress.
 */
package ru.wz.android.data.orders

import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.asLiveData
import androidx.lifecycle.LiveData
import android.util.Log
import androidx.collection.LruCache
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.messages.ChatsRepository
import ru.wz.android.data.messages.MessagesRepository
import ru.wz.android.data.messages.models.ChatMessage
import ru.wz.android.data.orders.lists.net.FreelancerHistoryFilterGetRequest
import ru.wz.android.data.orders.lists.net.FreelancerHistoryFilterGetResponse
import ru.wz.android.data.orders.lists.net.FreelancerHistoryFilterPostRequest
import ru.wz.android.data.orders.lists.net.ListCustomerFilterEnum
import ru.wz.android.data.orders.lists.net.OrderExamplesRequest
import ru.wz.android.data.orders.lists.net.OrderExamplesResponse
import ru.wz.android.data.orders.lists.net.OrdersListCustomerRequest
import ru.wz.android.data.orders.lists.net.OrdersListCustomerResponse
import ru.wz.android.data.orders.lists.net.OrdersListFreelancerRequest
import ru.wz.android.data.orders.lists.net.OrdersListFreelancerResponse
import ru.wz.android.data.orders.lists.net.OrdersListOpenRequest
import ru.wz.android.data.orders.lists.net.OrdersListOpenResponse
import ru.wz.android.data.orders.models.HistoryFilter
import ru.wz.android.data.orders.models.OrderExamplesResult
import ru.wz.android.data.orders.models.OrderHistory
import ru.wz.android.data.orders.net.OrderPinAtTopRequest
import ru.wz.android.data.orders.net.OrderPinAtTopResponse
import ru.wz.android.data.orders.net.OrderPinAtTopResult
import ru.wz.android.data.orders.net.OrderResponse
import ru.wz.android.data.repositories.PreferencesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.models.OrderPublic
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.models.OrderViews
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.awaitResponse
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.utils.flows.MutableUnfilteredStateFlow
import ru.wz.android.utils.flows.apiResultFlow

/**
 * Scoped as a singleton by the injector, so the caches, flows and flags below are shared by every
 * class that injects this repository.
 */
@Singleton
class OrdersRepository @Inject constructor(
    internal val networkProvider: NetworkProvider,
    internal val messagesRepository: MessagesRepository,
    internal val chatsRepository: ChatsRepository,
    private val sessionRepository: SessionRepository,
    private val preferencesRepository: PreferencesRepository,
) {
    internal val TAG = "OrdersRepository"

    /**
     * Holds at most five order flows. When a sixth id is put, the least recently used entry is
     * evicted, and a later getOrderFlow for that id gets a fresh flow that starts at null.
     * Collectors still holding the evicted instance are not given the new one.
     */
    internal val orderFlowCache: LruCache<Int, MutableUnfilteredStateFlow<OrderPublic?>> = LruCache(5)
    /**
     * Bounded the same way as orderFlowCache, so a result flow for an evicted id is rebuilt on its
     * next request.
     */
    private val orderApiResultFlowCache: LruCache<Int, Flow<ApiResult>> = LruCache(5)

    var activeOrderId: Int? = null


    /**
     * Reuses the cached flow or builds one that parses each OrderResponse into an ApiResult. The
     * put runs even on a cache hit, which marks the id as recently used and keeps it from
     * eviction.
     */
    fun getOrderApiResultFlow(orderId: Int): Flow<ApiResult> {
        val apiResultFlow = orderApiResultFlowCache[orderId] ?: apiResultFlow<OrderResponse, ApiResult> { ApiResult.parse(it) }
        orderApiResultFlowCache.put(orderId, apiResultFlow)
        return apiResultFlow
    }

    /**
     * Set to InProgress by pinAtTop and set back to Idle after every pin result, whether it
     * succeeded or failed.
     */
    val pinAtTopProgressFlow: MutableStateFlow<NetworkRequestState> = MutableStateFlow(NetworkRequestState.Idle)
    /**
     * The collector attached here starts when the repository is constructed and runs on
     * GlobalScope for the life of the process. A Success triggers requestOrder so the pinned
     * order's flow gets reloaded.
     */
    val pinAtTopResultFlow: Flow<OrderPinAtTopResult> = apiResultFlow<OrderPinAtTopResponse, OrderPinAtTopResult> { OrderPinAtTopResult.parse(it) }
        .also { resultFlow ->
            resultFlow.onEach {
                if (it is OrderPinAtTopResult.Success) {
                    requestOrder(it.orderId)
                }
                // tryEmit on a MutableStateFlow always succeeds, so the reset needs no suspension.
                pinAtTopProgressFlow.tryEmit(NetworkRequestState.Idle)
            }
                .launchIn(GlobalScope)
        }

    /**
     * Cold flow: each collection sends a new OrderExamplesRequest and emits exactly one parsed
     * result.
     */
    val orderExamplesFlow: Flow<OrderExamplesResult> = flow { emit(OrderExamplesResult.parse(networkProvider.awaitResponse<OrderExamplesResponse>(OrderExamplesRequest()))) }

    // Employer
    internal val _employerCurrentFlow: MutableUnfilteredStateFlow<List<OrderPublic>?> = MutableUnfilteredStateFlow(null)
    /**
     * Read-only view; writes go through the underscored flow above it, which starts at null until
     * the first successful load.
     */
    val employerCurrentFlow: StateFlow<List<OrderPublic>?> = _employerCurrentFlow

    private val _employerDraftFlow: MutableUnfilteredStateFlow<List<OrderPublic>?> = MutableUnfilteredStateFlow(null)
    val employerDraftFlow: StateFlow<List<OrderPublic>?> = _employerDraftFlow

    internal val _employerHistoryFlow: MutableUnfilteredStateFlow<List<OrderHistory>?> = MutableUnfilteredStateFlow(null)
    val employerHistoryFlow: StateFlow<List<OrderHistory>?> = _employerHistoryFlow

    // Worker
    private val _workerOpenFlow: MutableUnfilteredStateFlow<OrdersListOpenResponse.OrdersLists?> = MutableUnfilteredStateFlow(null)
    val workerOpenFlow: StateFlow<OrdersListOpenResponse.OrdersLists?> = _workerOpenFlow

    internal val _workerCurrentFlow: MutableUnfilteredStateFlow<List<OrderPublic>?> = MutableUnfilteredStateFlow(null)
    val workerCurrentFlow: StateFlow<List<OrderPublic>?> = _workerCurrentFlow

    internal val _workerHistoryFlow: MutableUnfilteredStateFlow<List<OrderHistory>?> = MutableUnfilteredStateFlow(null)
    val workerHistoryFlow: StateFlow<List<OrderHistory>?> = _workerHistoryFlow

    // Order list
    internal val _manyOrdersFlow: MutableStateFlow<List<OrderPublic>?> = MutableStateFlow(null)
    /**
     * Shared by every getManyOrders call, whichever ids were asked for.
     */
    val manyOrdersFlow: StateFlow<List<OrderPublic>?> = _manyOrdersFlow

    // Freelancer history filter
    private val _freelancerHistoryFilter: MutableStateFlow<HistoryFilter?> = MutableStateFlow(null)
    /**
     * Null both before the first load and while requestFreelancerHistoryFilter is waiting for its
     * response.
     */
    val freelancerHistoryFilter: StateFlow<HistoryFilter?> = _freelancerHistoryFilter

    // Order views (views, declines, candidates, queue) by order id, as last saved
    private val orderViews: MutableMap<Int, OrderViews> = HashMap()

    /**
     * Locks on the map itself because saves and reads can come from different threads. Returns
     * null for an order whose views were never saved.
     */
    fun getLocalOrderViews(orderId: Int): OrderViews? = synchronized(orderViews) { orderViews[orderId] }

    /**
     * Keyed by views.orderId, so a later save for the same order replaces the earlier one.
     */
    fun saveOrderViews(views: OrderViews) {
        synchronized(orderViews) { orderViews[views.orderId] = views }
    }

    var activeEmployerCurrent: Boolean = false
    var activeEmployerDraft: Boolean = false
    var activeWorkerCurrent: Boolean = false

    /**
     * Returns the same flow for any id set, so a caller may first see a list emitted for a
     * different set before its own load lands.
     */
    fun getManyOrders(orderIds: Set<Int>): StateFlow<List<OrderPublic>?> {
        NetworkCoroutineScope.launch { loadManyOrders(orderIds) }
        return _manyOrdersFlow
    }

    /**
     * Creates a null-initialised flow on first use. The put refreshes the id's LRU recency on
     * every call, as in getOrderApiResultFlow.
     */
    fun getOrderFlow(orderId: Int): StateFlow<OrderPublic?> {
        Log.v(TAG, "Get order flow for $orderId. Cached value = ${orderFlowCache[orderId]?.value}")
        val orderStateFlow = orderFlowCache[orderId] ?: MutableUnfilteredStateFlow<OrderPublic?>(null)
        orderFlowCache.put(orderId, orderStateFlow)
        return orderStateFlow
    }

    /** getOrderFlow for the LiveData-based view models. */
    fun getOrderLiveData(orderId: Int): LiveData<OrderPublic> = getOrderFlow(orderId).filterNotNull().asLiveData()

    /**
     * The result flow is fetched, and cached if new, before the load is launched. The caller gets
     * it back at once, and results arrive asynchronously.
     */
    fun requestOrder(orderId: Int): Flow<ApiResult> {
        val apiResultFlow = getOrderApiResultFlow(orderId)
        NetworkCoroutineScope.launch { loadOrder(orderId) }
        return apiResultFlow
    }

    /**
     * Emits null instead of removing the entry, so existing collectors stay attached and see the
     * reset. getOrderLiveData filters nulls, so its observers keep the last order. Does nothing
     * for an id that is not cached.
     */
    fun dropCache(orderId: Int) {
        Log.v(TAG, "Drop cache for $orderId - ${orderFlowCache[orderId]?.value?.subject}")
        orderFlowCache[orderId]?.tryEmit(null)
    }

    /**
     * The response is handled by the collector on pinAtTopResultFlow, which returns the progress
     * to Idle.
     */
    fun pinAtTop(orderId: Int) {
        pinAtTopProgressFlow.tryEmit(NetworkRequestState.InProgress)
        networkProvider.sendIfNotExecuted(OrderPinAtTopRequest(orderId))
    }

    /**
     * Acts only for workers and only when a known old order moves from another status to CLOSED. A
     * null orderOld is skipped. It reads the chat messages already held in the flow and does not
     * fetch them. Example: old status open, new CLOSED, and the chat holds an OrderApproved
     * message, so the rate-app flag is set once and the scan stops.
     */
    internal fun detectAppRateNeeded(orderOld: OrderPublic?, orderNew: OrderPublic) {
        val profile = sessionRepository.profileFlow.value
        if (profile?.userRole == UserRoleEnum.WORKER) {
            if (orderNew.status == OrderStatusCode.CLOSED.statusCode) {
                if (orderOld != null && orderOld.status != OrderStatusCode.CLOSED.statusCode) {
                    // Order was closed
                    val chatMessages = messagesRepository.getChatMessagesFlow(orderNew.chatId).value
                    chatMessages?.messages?.forEach { message ->
                        if (message.type == ChatMessage.OrderApproved || message.type == ChatMessage.OrderApprovedWithPremium) {
                            Log.v(TAG, "Need to rate app")
                            preferencesRepository.setNeedToRateApp(true)
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * When logged out nothing is sent. Any result other than 0, or missing data, leaves the flow
     * at its previous value.
     */
    fun requestOrdersListWorkerOpen() {
        if (sessionRepository.isLoggedOut()) {
            return
        }
        NetworkCoroutineScope.launch {
            networkProvider.awaitResponse<OrdersListOpenResponse>(OrdersListOpenRequest())
                .also { response ->
                    if (response.result == 0 && response.data != null) {
                        _workerOpenFlow.emit(response.data)
                    }
                }
        }
    }

    fun requestOrdersListWorkerCurrent() {
        if (sessionRepository.isLoggedOut()) {
            return
        }
        NetworkCoroutineScope.launch {
            networkProvider.awaitResponse<OrdersListFreelancerResponse>(OrdersListFreelancerRequest())
                .also { response ->
                    if (response.result == 0 && response.data != null) {
                        // data can be non-null while orders is null, and then null is emitted,
                        // clearing the list.
                        _workerCurrentFlow.emit(response.data?.orders)
                    }
                }
        }
    }

    fun requestOrdersListWorkerHistory(filter: HistoryFilter, maxLastModified: Long? = null) {
        // The logged-out check runs on the caller's thread before anything is launched.
        if (sessionRepository.isLoggedOut()) { return }
        NetworkCoroutineScope.launch { loadWorkerHistory(filter, maxLastModified) }
    }

    fun requestOrdersListEmployerCurrent() {
        if (sessionRepository.isLoggedOut()) {
            return
        }
        NetworkCoroutineScope.launch {
            // NonDrafts excludes drafts. The list is sorted newest-modified first, so modified
            // values 100, 300 and 200 come out as 300, 200, 100.
            networkProvider.awaitResponse<OrdersListCustomerResponse>(OrdersListCustomerRequest(ListCustomerFilterEnum.NonDrafts))
                .also { response ->
                    val orders = response.data?.orders
                    if (response.result == 0 && orders != null) {
                        _employerCurrentFlow.emit(orders.sortedByDescending { it.modified })
                    }
                }
        }
    }

    fun requestOrdersListEmployerDraft() {
        if (sessionRepository.isLoggedOut()) {
            return
        }
        NetworkCoroutineScope.launch {
            // Same as the current list but for drafts only, which feed employerDraftFlow.
            networkProvider.awaitResponse<OrdersListCustomerResponse>(OrdersListCustomerRequest(ListCustomerFilterEnum.Drafts))
                .also { response ->
                    val orders = response.data?.orders
                    if (response.result == 0 && orders != null) {
                        _employerDraftFlow.emit(orders.sortedByDescending { it.modified })
                    }
                }
        }
    }

    fun requestOrdersListEmployerHistory(maxLastModified: Long? = null) {
        if (sessionRepository.isLoggedOut()) { return }
        NetworkCoroutineScope.launch { loadEmployerHistory(maxLastModified) }
    }

    /**
     * Older form of the employer history request: the response goes out on the event bus as
     * netLists.OrdersListCustomerHistoryResponse, for the MVP history list.
     */
    fun getOrdersListCustomerHistory(maxLastModified: Long?) {
        // Fire-and-forget: no flow in this repository is updated by this call.
        if (sessionRepository.isLoggedOut()) { return }
        networkProvider.sendIfNotExecuted(ru.wz.android.data.orders.netLists.OrdersListCustomerHistoryRequest(maxLastModified))
    }

    fun setFreelancerHistoryFilter(filter: HistoryFilter) {
        // The filter is stored locally before the post is sent, so observers see it at once even
        // if the post fails.
        _freelancerHistoryFilter.value = filter
        networkProvider.sendIfNotExecuted(FreelancerHistoryFilterPostRequest(filter))
    }

    fun requestFreelancerHistoryFilter() {
        // Cleared first so observers can tell a load is pending. If the response carries no
        // filter, it stays null.
        _freelancerHistoryFilter.value = null
        NetworkCoroutineScope.launch {
            networkProvider.awaitResponse<FreelancerHistoryFilterGetResponse>(FreelancerHistoryFilterGetRequest())
                .also { response ->
                    response.historyFilter?.let { _freelancerHistoryFilter.emit(it) }
                }
        }
    }

    companion object {
        const val DEFAULT_PAGE_SIZE = 30
    }
}
