/*
 * Keeps the candidate list of each order in a StateFlow held in a small LRU cache, and sends
 * candidate, banner, accept and decline requests through NetworkProvider. Replies arrive on the
 * event bus as GeneralNetworkEvent objects, and each operation registers an anonymous @Subscribe
 * listener that picks out its own reply type. Decline results re-request that order's candidates,
 * and accept results refresh the order in OrdersRepository. Successful candidate loads also push
 * the candidate and queue counts to OrderOperativesRepository.
 */
package ru.wz.android.data.candidates

import android.util.Log
import android.util.LruCache

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.candidates.net.AcceptCandidateRequest
import ru.wz.android.data.candidates.net.AcceptCandidateResponse
import ru.wz.android.data.candidates.net.AcceptCandidateResult
import ru.wz.android.data.candidates.net.CandidatesGetRequest
import ru.wz.android.data.candidates.net.CandidatesGetResponse
import ru.wz.android.data.candidates.net.DeclineCandidateRequest
import ru.wz.android.data.candidates.net.DeclineCandidateResponse
import ru.wz.android.data.candidates.net.DeclineCandidateResult
import ru.wz.android.data.candidates.net.PersonalNoCandidateBannerGetRequest
import ru.wz.android.data.candidates.net.PersonalNoCandidateBannerGetResponse
import ru.wz.android.data.orders.OrderOperativesRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.candidate.Candidate
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.utils.EBusUtil

@Singleton
class CandidatesRepository @Inject constructor(
    private val networkProvider: NetworkProvider,
    private val ordersRepository: OrdersRepository,
    private val orderOperativesRepository: OrderOperativesRepository,
) {
    private val TAG = this.javaClass.simpleName

    /**
     * At most 5 orders are kept. After an order is evicted, the next call creates a fresh flow
     * that starts at null, and collectors of the old flow get no updates from later requests.
     */
    private val candidatesFlowCache = LruCache<Int, MutableStateFlow<CandidatesGetResponse.Candidates?>>(5)

    /** Событие при отклонении кандидата **/
    val declineCandidateResultFlow: Flow<DeclineCandidateResult> = callbackFlow<DeclineCandidateResult> {
        // The event bus finds the @Subscribe method on this plain object by annotation. send
        // suspends, so it runs in a launched coroutine rather than in the non-suspending
        // subscriber.
        val listener = object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                if (response is DeclineCandidateResponse) {
                    NetworkCoroutineScope.launch { send(DeclineCandidateResult.parse(response)) }
                }
            }
        }
        // callbackFlow is cold, so each collector registers its own listener until awaitClose runs
        // on cancellation. The also block starts one collector in GlobalScope when the repository
        // is built, so at least one listener stays registered for the singleton's lifetime.
        EBusUtil.register(listener)
        awaitClose { EBusUtil.unregister(listener) }
    }.also { flow ->
        flow.onEach { res ->
            requestCandidates(res.orderId)
        }.launchIn(GlobalScope)
    }

    /** Событие при назначении кандидата **/
    val acceptCandidateResultFlow: Flow<AcceptCandidateResult> = callbackFlow<AcceptCandidateResult> {
        val listener = object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                if (response is AcceptCandidateResponse) {
                    NetworkCoroutineScope.launch { send(AcceptCandidateResult.parse(response)) }
                }
            }
        }
        // This is the same pattern as the decline flow. Here each accept result makes
        // OrdersRepository request the order again.
        EBusUtil.register(listener)
        awaitClose { EBusUtil.unregister(listener) }
    }.also { flow ->
        flow.onEach { res ->
            ordersRepository.requestOrder(res.orderId)
        }.launchIn(GlobalScope)
    }

    /** Предоставлют поток с данными по кандидатам для определенного заказа **/
    fun getCandidatesFlow(orderId: Int): StateFlow<CandidatesGetResponse.Candidates?> {
        Log.v(TAG, "Get candidates flow for order $orderId. Cached value = ${candidatesFlowCache.get(orderId)?.value}")
        // Storing the flow makes later requestCandidates calls emit into the same instance this
        // caller holds, even if no request has been made yet.
        val flow = candidatesFlowCache.get(orderId) ?: MutableStateFlow<CandidatesGetResponse.Candidates?>(null)
        candidatesFlowCache.put(orderId, flow)
        return flow
    }

    /** Запрашивает данные по кандидатам для определенного заказа **/
    fun requestCandidates(orderId: Int): StateFlow<CandidatesGetResponse.Candidates?> {
        val flow = candidatesFlowCache.get(orderId) ?: MutableStateFlow<CandidatesGetResponse.Candidates?>(null)
        candidatesFlowCache.put(orderId, flow)

        // The flow is returned at once. Its value changes only after the reply arrives, so callers
        // first see null or the previously cached list.
        NetworkCoroutineScope.launch {
            val request = CandidatesGetRequest(orderId)
            val response = suspendCancellableCoroutine<CandidatesGetResponse> { cont ->
                val listener = object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        // Any response for this order resumes, so a request skipped as already
                        // running is answered by the running one. Unregistering first stops a
                        // later matching event from resuming twice.
                        if (response is CandidatesGetResponse &&
                            (response.request as? CandidatesGetRequest)?.orderId == orderId) {
                            EBusUtil.unregister(this)
                            cont.resume(response)
                        }
                    }
                }
                EBusUtil.register(listener)
                // If the launching scope is cancelled before a reply comes, the listener is
                // removed so it does not leak on the bus.
                cont.invokeOnCancellation { EBusUtil.unregister(listener) }
                networkProvider.sendIfNotExecuted(request)
            }
            // Код 0: публикуем полученных кандидатов; код 2: публикуем пустой список
            when (response.result) {
                0 -> {
                    flow.emit(response.candidates)
                    // Missing fields count as 0. For example, 3 candidates and a null queueCount
                    // give updateOrderViewsCandidates(orderId, 3, 0).
                    val size: Int = response.candidates?.candidates?.size ?: 0
                    val queueCount: Int = response.candidates?.queueCount ?: 0
                    orderOperativesRepository.updateOrderViewsCandidates(orderId, size, queueCount)
                }
                2 -> {
                    flow.emit(CandidatesGetResponse.Candidates())
                }
                else -> return@launch
            }
        }
        return flow
    }

    /**
     * Suspends until a reply arrives, with no timeout in this method. It matches the reply by
     * identity with this exact request object, unlike requestCandidates. The returned data may be
     * null.
     */
    suspend fun getPersonalNoCandidateBanner(orderId: Int): PersonalNoCandidateBannerGetResponse.Data? {
        val request = PersonalNoCandidateBannerGetRequest(orderId)
        val response = suspendCancellableCoroutine<PersonalNoCandidateBannerGetResponse> { cont ->
            val listener = object {
                @Subscribe
                fun receivedResponse(response: GeneralNetworkEvent) {
                    if (response is PersonalNoCandidateBannerGetResponse && response.request === request) {
                        EBusUtil.unregister(this)
                        cont.resume(response)
                    }
                }
            }
            EBusUtil.register(listener)
            cont.invokeOnCancellation { EBusUtil.unregister(listener) }
            networkProvider.sendIfNotExecuted(request)
        }
        return response.data
    }

    /**
     * Does not wait for a reply. The outcome arrives through declineCandidateResultFlow, which
     * then reloads the candidates.
     */
    fun declineCandidate(orderId: Int, userId: Int) {
        Log.v(TAG, "Decline candidate: $userId")
        networkProvider.sendIfNotExecuted(DeclineCandidateRequest(orderId, userId))
    }

    /**
     * Does not wait for a reply. The outcome arrives through acceptCandidateResultFlow, which then
     * reloads the order.
     */
    fun acceptCandidate(orderId: Int, userId: Int) {
        Log.v(TAG, "Accept candidate: $userId")
        networkProvider.sendIfNotExecuted(AcceptCandidateRequest(orderId, userId))
    }

    /**
     * Reads only the cached value and makes no request. It returns null if the order is not
     * cached, its flow is still null, or no candidate has that user id.
     */
    fun getCandidate(userId: Int, orderId: Int): Candidate? {
        return candidatesFlowCache.get(orderId)?.value?.candidates?.find { candidate ->
            candidate.user?.id == userId
        }
    }
}
