/*
 * Builds, per order id, one shared StateFlow that joins an order with its customer, freelancer and
 * city records taken from three repositories. getAggregatedOrderFlow returns a cached flow for the
 * id or builds a new one and stores it; dropCache forgets both this entry and the orders
 * repository's entry for that id. The repositories are set either through the injecting
 * constructor or as injected fields after the no-argument constructor.
 */
package ru.wz.android.data.orders

import android.util.Log
import androidx.collection.LruCache
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import okhttp3.internal.toHexString
import ru.wz.android.data.cities.CitiesRepository
import ru.wz.android.data.orders.models.OrderAggregated
import ru.wz.android.data.userInfo.UserInfoRepository
import ru.wz.android.utils.flows.combineOptional

@Singleton
class OrderAggregatedUseCase() {
    @Inject
    lateinit var ordersRepository: OrdersRepository

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    @Inject
    lateinit var citiesRepository: CitiesRepository

    @Inject
    constructor(
        ordersRepository: OrdersRepository,
        userInfoRepository: UserInfoRepository,
        citiesRepository: CitiesRepository
    ) : this() {
        this.ordersRepository = ordersRepository
        this.userInfoRepository = userInfoRepository
        this.citiesRepository = citiesRepository
    }

    private val TAG = this.javaClass.simpleName

    /**
     * Holds at most five order flows; a lookup marks an entry as recently used, and an evicted id
     * gets a freshly built flow on its next request.
     */
    private val orderFlowCache = LruCache<Int, StateFlow<OrderAggregated?>>(5)

    fun getAggregatedOrderFlow(orderId: Int): StateFlow<OrderAggregated?> {
        var cachedFlow = orderFlowCache[orderId]
        if (cachedFlow == null) {
            // transformLatest cancels the previous combine when the order changes, so user and
            // city flows are rebuilt for the new ids. stateIn collects only while subscribed, so an
            // evicted flow stops with its last observer; it holds null until the first aggregate.
            cachedFlow = ordersRepository.getOrderFlow(orderId).filterNotNull().transformLatest { order ->
                val customerFlow = if (order.customerId != 0)
                    // A zero id means the order has no customer, so no user flow is requested and
                    // null goes to combineOptional.
                    userInfoRepository.getUserFlow(order.customerId, false).filterNotNull()
                else null

                // The assigned freelancer wins over the personal recipient: freelancerId 0 and
                // personalToId 17 gives user 17, and both 0 gives null with no freelancer flow.
                val freelancerIdForInfo = when {
                    (order.freelancerId != 0) -> order.freelancerId
                    (order.personalToId != 0) -> order.personalToId
                    else -> null
                }
                val freelancerFlow = if (freelancerIdForInfo != null) {
                    userInfoRepository.getUserFlow(freelancerIdForInfo, false).filterNotNull()
                } else null

                val cityFlow = if (order.cityId != 0)
                    citiesRepository.getCityFlow(order.cityId)
                else null

                // Hash codes in hex show whether a rebuilt aggregate got new flow instances.
                Log.v(TAG, "Aggregating data for order ${order.id}-${order.subject}: customerFlow = ${customerFlow?.hashCode()?.toHexString()}; freelancerFlow = ${freelancerFlow?.hashCode()?.toHexString()}; cityFlow = ${cityFlow?.hashCode()?.toHexString()}")
                // Keeps forwarding combined aggregates until the next order emission makes
                // transformLatest cancel this block.
                emitAll(
                    combineOptional(
                        customerFlow,
                        freelancerFlow,
                        cityFlow
                    ) { customer, freelancer, city ->
                        OrderAggregated(order, customer, freelancer, city)
                            .also {
                                Log.v(TAG, "Aggregated order: ${it.id}")
                            }
                    }
                )
            }
                .stateIn(GlobalScope, SharingStarted.WhileSubscribed(), null)

            orderFlowCache.put(orderId, cachedFlow)
        }

        return cachedFlow
    }

    fun dropCache(orderId: Int) {
        // Only removes the cache entry; collectors already holding the old flow keep receiving
        // from it.
        orderFlowCache.remove(orderId)
        ordersRepository.dropCache(orderId)
    }
}
