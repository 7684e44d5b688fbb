/*
 * Turns one user role's notifications into NotifyAggregated items that carry order status,
 * recruiter vacancy and a worker URL. On each notifications emission, it triggers loads only for
 * the data kinds the filtered list references. It then re-maps the list whenever any of those
 * sources emits.
 */
package ru.wz.android.data.repositories

import android.util.Log

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.repositories.models.NotifyAggregated
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.vacancies.VacanciesRepository
import ru.wz.android.utils.flows.combineOptional

@Singleton
class NotifiesListUseCase() {
    @Inject
    lateinit var ordersRepository: OrdersRepository

    @Inject
    lateinit var notifyRepository: NotifyRepository

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var vacanciesRepository: VacanciesRepository

    /**
     * Assigns the same four dependencies into the lateinit fields, so constructor injection and
     * field injection fill the same properties.
     */
    @Inject
    constructor(
        ordersRepository: OrdersRepository,
        notifyRepository: NotifyRepository,
        settingsRepository: SettingsRepository,
        vacanciesRepository: VacanciesRepository
    ) : this() {
        this.ordersRepository = ordersRepository
        this.notifyRepository = notifyRepository
        this.settingsRepository = settingsRepository
        this.vacanciesRepository = vacanciesRepository
    }

    val TAG = this::class.java.simpleName

    val orderIdToReplace = "__orderId__"

    /**
     * Starts eagerly in the given scope and holds null until the first aggregation arrives.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getNotifiesListFlow(
        scope: CoroutineScope, role: UserRoleEnum
    ): StateFlow<List<NotifyAggregated>?> =
        notifyRepository.notifiesFlow.transformLatest { s ->
            val list = s?.filter { it.role == role } ?: emptyList()
            // Example: order ids 5, 5 and null give {5}. An empty set skips the orders request and
            // leaves this source null.
            val orderIds = list.mapNotNull { it.orderId }.toSet()
            val orderStateFlow = if (orderIds.isNotEmpty()) {
                ordersRepository.getManyOrders(orderIds)
                ordersRepository.manyOrdersFlow
            } else null

            val vacanciesIds = list.mapNotNull { it.vacancyId }.toSet()
            val vacancyViewStateFlow = if (vacanciesIds.isNotEmpty()) {
                // Loads every recruiter vacancy; the mapper below picks the match by vacancyId.
                vacanciesRepository.loadRecruiterAllVacancies()
                vacanciesRepository.vacanciesListRecruiterStateFlow
            } else null

            val needInsolvoUrl = list.any { it.insolvoOrderId != null }
            val urlsStateFlow = if (needInsolvoUrl) {
                // URLs are requested only when none are held yet.
                if (settingsRepository.urlsFlow.value == null)
                    settingsRepository.requestUrls()
                settingsRepository.urlsFlow
            } else null
            Log.v(
                TAG,
                "Aggregating data for ${list.size} notifies: OrderIds - $orderIds; VacancyIds - $vacanciesIds"
            )
            // data, data2 and data3 are orders, vacancies and URLs in argument order, and each may
            // be null.
            val aggregatedFlow = combineOptional(
                orderStateFlow,
                vacancyViewStateFlow, urlsStateFlow
            ) { data, data2, data3 ->
                list.map { n ->
                    val insolvoOrderUrl = if (n.insolvoOrderId != null && data3 != null)
                        // Example: a template ending in __orderId__ with insolvoOrderId 42 ends in
                        // 42 instead. The match is case-sensitive, and a null template leaves the
                        // URL null.
                        data3.insolvoOrderForWorker?.replace(
                                orderIdToReplace,
                                n.insolvoOrderId.toString(), false
                            )
                    else null
                    val vacancyView = data2?.firstOrNull { it.id == n.vacancyId }
                    val orderStatus = data?.firstOrNull { it.id == n.orderId }?.status
                    NotifyAggregated(n, vacancyView, orderStatus, insolvoOrderUrl)
                }
            }
            // Runs until transformLatest cancels it on the next notifications emission, so a new
            // list replaces the old aggregation.
            emitAll(aggregatedFlow)
        }.stateIn(scope, SharingStarted.Eagerly, null)
}
