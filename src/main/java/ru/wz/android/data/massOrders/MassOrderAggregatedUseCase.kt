package ru.wz.android.data.massOrders

import android.util.Log
import androidx.collection.LruCache
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import okhttp3.internal.toHexString
import ru.wz.android.data.cities.CitiesRepository
import ru.wz.android.data.massOrders.models.MassOrderAggregated
import ru.wz.android.data.userInfo.UserInfoRepository
import ru.wz.android.utils.flows.combineOptional

@Singleton
class MassOrderAggregatedUseCase @Inject constructor(
    private val massOrdersRepository: MassOrdersRepository,
    val userInfoRepository: UserInfoRepository,
    val citiesRepository: CitiesRepository
) {
    val TAG = javaClass.simpleName

    /**
     * Holds at most 5 order flows. Eviction only drops the reference; a flow runs in GlobalScope
     * only while it has subscribers, and a later call builds a new one.
     */
    private val orderFlowCache: LruCache<Int, StateFlow<MassOrderAggregated?>> = LruCache(5)

    fun getAggregatedOrderFlow(orderId: Int): StateFlow<MassOrderAggregated?> {
        return orderFlowCache.get(orderId) ?: run {
            // Starts with null and runs while subscribed. Null orders are skipped, and each new order cancels the
            // previous combination before subscribing again.
            val mop = massOrdersRepository.getMassOrderFlow(orderId)
                .filterNotNull()
                .flatMapLatest {mop ->
                    val customerFlow = if (mop.customerId!=0) userInfoRepository.getUserFlow(mop.customerId, false).filterNotNull() else null
                    // An id of 0 counts as absent, so no flow is requested for it.
                    val cityFlow = if (mop.cityId!=0) citiesRepository.getCityFlow(mop.cityId) else null
                    Log.v(TAG, "Aggregating data for order ${mop.id}-${mop.subject}: customerFlow = ${customerFlow?.hashCode()?.toHexString() ?: null}; cityFlow = ${cityFlow?.hashCode()?.toHexString() ?: null}")
                    combineOptional(customerFlow, cityFlow) { user, city ->
                        MassOrderAggregated(mop, user, city).apply { Log.v(TAG, "Aggregated mass order: ${this.id}") }
                    }
                }.stateIn(GlobalScope, SharingStarted.WhileSubscribed(), null)

            mop.apply {
                orderFlowCache.put(orderId, this)
            }
        }
    }
}
