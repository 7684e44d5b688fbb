/*
 * Fetches user data over the network and exposes it as flows: friends program info, last feedback,
 * rating position, paged feedbacks and per-user state flows. Each request method launches a
 * coroutine in NetworkCoroutineScope, waits in awaitResponse for the matching event bus answer and
 * emits that answer's data into a shared flow. Per-user flows live in an LRU cache keyed by user
 * id that getUserFlow and requestUsersFlow both fill, so a batch fetch also updates single-user
 * observers. getUsersForOrders does not wait; its answer travels on the event bus with the orders
 * list attached.
 */
package ru.wz.android.data.userInfo

import android.util.Log
import android.util.LruCache
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.userInfo.models.FriendsProgramInfo
import ru.wz.android.data.userInfo.net.FriendsProgramInfoGetRequest
import ru.wz.android.data.userInfo.net.FriendsProgramInfoGetResponse
import ru.wz.android.data.userInfo.net.GetManyUsersPostRequest
import ru.wz.android.data.userInfo.net.GetManyUsersPostResponse
import ru.wz.android.data.userInfo.net.LastRatingGetRequest
import ru.wz.android.data.userInfo.net.LastRatingGetResponse
import ru.wz.android.data.userInfo.net.RatingPositionGetRequest
import ru.wz.android.data.userInfo.net.RatingPositionGetResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.models.Feedback
import ru.wz.android.models.candidate.User
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.spitter.OkHttpTask
import ru.wz.android.utils.EBusUtil
import ru.wz.android.utils.flows.MutableUnfilteredStateFlow

/**
 * As a singleton, every injector shares these flows and the user cache.
 */
@Singleton
open class UserInfoRepository @Inject constructor(
    private val networkProvider: NetworkProvider,
) {
    protected val TAG = javaClass.simpleName

    val friendsProgramInfoFlow = MutableStateFlow<FriendsProgramInfo?>(null)

    var lastFeedbackFlow = MutableStateFlow<String?>(null)
    var ratingPositionFlow = MutableStateFlow<RatingPositionGetResponse.Data?>(null)

    /**
     * Holds at most 33 user flows; an evicted id gets a fresh flow on its next request, so
     * collectors of the evicted flow get no later updates.
     */
    private val userInfoFlowCache = LruCache<Int, MutableUnfilteredStateFlow<User?>>(33)

    /**
     * Requests the users named in an orders list (customers, freelancers, personal-to users). The
     * GetManyUsersPostResponse carries the list back through its request.
     */
    fun getUsersForOrders(response: ru.wz.android.data.orders.netLists.OrdersListGeneralResponse) {
        val orders = response.data?.orders.orEmpty()
        // Zero ids are dropped and the set merges duplicates, e.g. orders (5,0,7) and (5,9,0) give
        // {5,7,9}.
        val userIds = orders.flatMap { listOf(it.customerId, it.freelancerId, it.personalToId) }.filter { it != 0 }.toSet()
        networkProvider.sendRequest(GetManyUsersPostRequest(userIds).apply { ordersListResponse = response })
    }

    fun requestFriendsProgramInfo() {
        NetworkCoroutineScope.launch {
            val response = FriendsProgramInfoGetRequest()
                .awaitResponse<FriendsProgramInfoGetResponse>(networkProvider)
            // A response without data leaves the previous value in place.
            response.data?.let {
                friendsProgramInfoFlow.emit(it)
            }
        }
    }

    fun requestLastFeedback() {
        NetworkCoroutineScope.launch {
            // Unlike the friends program request, a missing data value is emitted as null and
            // clears the earlier feedback.
            lastFeedbackFlow.emit(
                LastRatingGetRequest()
                    .awaitResponse<LastRatingGetResponse>(networkProvider)
                    .data
            )
        }
    }

    fun requestRatingPosition() {
        NetworkCoroutineScope.launch {
            ratingPositionFlow.emit(
                RatingPositionGetRequest()
                    .awaitResponse<RatingPositionGetResponse>(networkProvider)
                    .data
            )
        }
    }

    /**
     * Each call builds a new Pager that starts at key 0 with pages of 10 and loads the next page
     * when the list is within 2 items of its end.
     */
    fun getFeedbacksPagingFlow(userId: Int, userRole: UserRoleEnum): Flow<PagingData<Feedback>> = Pager(
        PagingConfig(pageSize = 10, prefetchDistance = 2, enablePlaceholders = false, initialLoadSize = 10),
        initialKey = 0,
        pagingSourceFactory = {
            FeedbacksPagingSource(userId, userRole, networkProvider)
        },
    ).flow

    fun getUserFlow(userId: Int, needUpdate: Boolean = true): StateFlow<User?> {
        Log.v(TAG, "Request user info for id $userId")
        // Get-or-create, so repeated calls for one id return the same flow.
        val userInfoFlow = userInfoFlowCache[userId] ?: MutableUnfilteredStateFlow<User?>(null).also {
            userInfoFlowCache.put(userId, it)
        }
        // With needUpdate false, a cached non-null user is returned with no request; otherwise the
        // fetch runs in the background and the flow is returned at once, still holding the old
        // user or null.
        if (userInfoFlow.value == null || needUpdate)
            NetworkCoroutineScope.launch {
                val response = GetManyUsersPostRequest(users = setOf(userId))
                    .awaitResponse<GetManyUsersPostResponse>(networkProvider)
                response.data?.let {
                    // Only the user with the asked id is emitted; if it is absent, the flow keeps
                    // its value.
                    it.users?.firstOrNull { it.id == userId }?.let { user ->
                        userInfoFlow.emit(user)
                    }
                }
            }
        return userInfoFlow
    }

    fun requestUsersFlow(userIds: Set<Int>, scope: CoroutineScope): Flow<List<User>?> {
        Log.v(TAG, "Request users ${userIds.joinToString()}")
        // An empty id set sends no request and yields an empty list straight away.
        return if (userIds.isNotEmpty()) {
            // stateIn with WhileSubscribed starts the request when the first collector arrives and
            // holds null until the answer comes. Once all collectors leave, the upstream stops,
            // and a later collector restarts it and sends the request again.
            flow {
                // An answer without users (an error) gives an empty list, so that waiters go on.
                val users = GetManyUsersPostRequest(users = userIds)
                    .awaitResponse<GetManyUsersPostResponse>(networkProvider)
                    .data?.users ?: emptyList()
                emit(users)
                // Also push every received user into the per-user cache flows
                for (user in users) {
                    // Same get-or-create as in getUserFlow, so observers of single users see users
                    // that came in a batch.
                    val userFlow = userInfoFlowCache[user.id]
                        ?: MutableUnfilteredStateFlow<User?>(null).also {
                            userInfoFlowCache.put(user.id, it)
                        }
                    userFlow.emit(user)
                }
            }.stateIn(scope, SharingStarted.WhileSubscribed(), null)
        } else flowOf(emptyList())
    }
}

/**
 * Subscribes to the event bus, sends the request and suspends until a response
 * of type [T] belonging to this request arrives.
 */
private suspend inline fun <reified T> GeneralRequest.awaitResponse(provider: NetworkProvider): T =
    suspendCoroutine { continuation ->
        var equalInFlight = false
        // Registering before the request is sent means an answer that arrives at once is not
        // missed.
        EBusUtil.register(object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                // The answer to an equal request (class and params) resumes too only when this one
                // was not sent because that request was in flight. Unregistering first means the
                // continuation is resumed once.
                val request = (response as NetworkEvent).request
                // The is-check on T filters out events of other response types that reach this
                // subscriber.
                if (response is T && (request === this@awaitResponse || equalInFlight &&
                    request?.javaClass == this@awaitResponse.javaClass &&
                    request.requestParam == this@awaitResponse.requestParam)) {
                    EBusUtil.unregister(this)
                    continuation.resume(response)
                }
            }
        })
        // Checked after registering, so if an equal request is already running, this one is not
        // sent and waits for that request's answer instead.
        equalInFlight = provider.isAlreadyExecuting(this as OkHttpTask)
        if (!equalInFlight) provider.sendRequest(this)
    }
