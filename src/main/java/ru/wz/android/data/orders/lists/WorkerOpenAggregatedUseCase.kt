/*
 * Maps each non-null open-orders response from the orders repository into one list of wrapped
 * orders, attaching city details when any order has a nonzero city id. The cities are requested
 * for each response, and the result is re-emitted whenever the cities flow emits. A newer response
 * cancels work still running for the previous one.
 */
package ru.wz.android.data.orders.lists

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

import ru.wz.android.data.cities.CitiesRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.orders.lists.models.OrderWorkerOpen
import ru.wz.android.data.orders.lists.models.OrderWorkerOpenData
import ru.wz.android.data.orders.lists.net.OrdersListOpenResponse
import ru.wz.android.models.City
import ru.wz.android.models.OrderPublic

@Singleton
class WorkerOpenAggregatedUseCase() {
    @Inject
    lateinit var ordersRepository: OrdersRepository

    @Inject
    lateinit var citiesRepository: CitiesRepository

    /**
     * Both injected fields must be set before ordersListFlow is first read.
     */
    @Inject
    constructor(
        ordersRepository: OrdersRepository,
        citiesRepository: CitiesRepository
    ) : this() {
        this.ordersRepository = ordersRepository
        this.citiesRepository = citiesRepository
    }


    private val TAG = this::class.java.simpleName

    /**
     * Built on first access, so every collector shares this flow and reads the repositories only
     * then.
     */
    val ordersListFlow: Flow<OrderWorkerOpenData> by lazy {
        ordersRepository.workerOpenFlow.filterNotNull().transformLatest { responseList ->
            val cityIds = responseList.getCityIds()
            // Cities are only requested when at least one order references a city
            val citiesFlow = if (cityIds.isNotEmpty()) {
                val citiesFlow = citiesRepository.citiesFlow
                citiesRepository.requestCities(cityIds.toList())
                citiesFlow
            }
            else null
            val flow = flow {
                if (citiesFlow == null) {
                    emit(responseList.toOrderWorkerOpenList())
                } else {
                    // This collection lasts until the cities flow completes or a new response
                    // arrives, and it re-maps the same response for each city list.
                    citiesFlow.collect { cityList ->
                        emit(responseList.toOrderWorkerOpenList(cityList))
                    }
                }
            }
            emitAll(flow)
        }
    }

    /**
     * Orders are listed in this order: withoutSubscriptionRenew (flag true), then interesting
     * (false, true), then other (defaults). Each order gets the first city whose id matches, or
     * null when there is no list or no match.
     */
    internal fun OrdersListOpenResponse.OrdersLists.toOrderWorkerOpenList(cityList: List<City>? = null): OrderWorkerOpenData =
        OrderWorkerOpenData(
            this@toOrderWorkerOpenList.withoutSubscriptionRenew.map { OrderWorkerOpen(it, cityList?.firstOrNull { city -> it.cityId == city.id }, true) }
                + this@toOrderWorkerOpenList.interesting.map { OrderWorkerOpen(it, cityList?.firstOrNull { city -> it.cityId == city.id }, false, true) }
                + this@toOrderWorkerOpenList.other.map { OrderWorkerOpen(it, cityList?.firstOrNull { city -> it.cityId == city.id }) }
            , openOrdersCount = openOrdersCount, hasMoreOrders = haveMoreOrders)

    /**
     * Id 0 is dropped, so ids 3, 0, 3, 5 give {3, 5}.
     */
    internal fun OrdersListOpenResponse.OrdersLists.getCityIds(): Set<Int> =
        (this@getCityIds.withoutSubscriptionRenew
            + this@getCityIds.interesting
            + this@getCityIds.other)
            .filter { it.cityId != 0 }
            .map { it.cityId }
            .toSet()

}
