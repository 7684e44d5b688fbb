/*
 * Builds the employer's order-history screen state by combining the aggregated orders flow with
 * the employer order settings. It pages backward through history, using the oldest modification
 * time seen so far as a cursor. The screen observes getViewState, then calls refresh to restart
 * from the first page or loadMore to fetch older orders. Each list arriving from the use case is
 * turned into Loading, Empty or State, and the cursor moves forward.
 */
package ru.wz.android.ordersLists.employer.history

import android.util.Log

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.orders.createOrder.CreateOrderRepository
import ru.wz.android.data.orders.lists.EmployerHistoryAggregatedUseCase
import ru.wz.android.data.orders.lists.models.OrderEmployerHistory
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.models.EmployerOrderSettings
import ru.wz.android.ordersLists.employer.extensions.isNeedToShowOrderOrVacancyDialog
import ru.wz.android.utils.extensions.byClass.addMultipleSources
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EmployerHistoryViewModel @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val createOrderRepository: CreateOrderRepository,
    private val settingsRepository: SettingsRepository,
    private val employerHistoryAggregatedUseCase: EmployerHistoryAggregatedUseCase
) : ViewModel() {
    private val TAG = this.javaClass.simpleName

    // Oldest modification time among loaded orders; used as the paging cursor
    private var lastModifiedMin : Long? = null

    /**
     * Because this is lazy, the sources are attached and settings are requested only on the first
     * getViewState call. Until the combiner emits, the value is Loading.
     */
    private val viewStateLiveData: MediatorLiveData<EmployerHistoryViewState> by lazy {
        MediatorLiveData<EmployerHistoryViewState>(EmployerHistoryViewState.Loading).apply {
            addMultipleSources(
                employerHistoryAggregatedUseCase.getOrdersFlow(viewModelScope)
                    .asLiveData(),
                settingsRepository.employerOrderSettingsFlow.asLiveData()
            ) { list, settings ->
                createViewState(list, settings)
            }
            settingsRepository.requestEmployerOrderSettingsIfNeeded()
        }
    }

    fun getViewState(): MediatorLiveData<EmployerHistoryViewState> = viewStateLiveData

    init {
        // This runs for every new instance and replaces any event already pending on the
        // create-order repository.
        createOrderRepository.pendingAnalyticEvent =
            SimpleAnalyticsEvent(
                "newtask",
                "create",
                "newtask_history"
            )
    }

    /**
     * Returns Loading while either input is null. An empty list with no cursor means nothing has
     * loaded yet, so the result is Empty. An empty list after paging gives State with no orders.
     * The cursor moves only after the state is built, so isFirstPage describes the page just
     * received. For example, orders modified at 500, 300 and 400 with no cursor give isFirstPage
     * true and a cursor of 300.
     */
    private fun createViewState(
        ordersMaybe: List<OrderEmployerHistory>?,
        settingsMaybe: EmployerOrderSettings?
    ): EmployerHistoryViewState {
        val viewState =
            if (ordersMaybe == null || settingsMaybe == null) EmployerHistoryViewState.Loading
            else {
                if (ordersMaybe.isEmpty() && lastModifiedMin == null)
                    EmployerHistoryViewState.Empty(
                        needToShowOrderOrVacancyDialog = settingsMaybe.isNeedToShowOrderOrVacancyDialog()
                    )
                else {
                    val result = EmployerHistoryViewState.State(
                        needToShowOrderOrVacancyDialog = settingsMaybe.isNeedToShowOrderOrVacancyDialog(),
                        orders = ordersMaybe,
                        isFirstPage = lastModifiedMin == null
                    )
                    // Skipping empty lists keeps the cursor on the last non-empty page and avoids
                    // minOf, which throws on an empty collection.
                    if (ordersMaybe.isNotEmpty())
                        lastModifiedMin = ordersMaybe.minOf { it.modified }
                    result
                }
            }
        return viewState
    }

    /**
     * Clearing the cursor first makes the next emission count as the first page, or as Empty if it
     * has no orders.
     */
    fun refresh(){
        lastModifiedMin = null
        ordersRepository.requestOrdersListEmployerHistory()
    }

    fun loadMore(){
        Log.v(TAG, "Load more: $lastModifiedMin")
        // Sends the oldest modification time seen so far, which stays null until a non-empty list
        // has arrived.
        ordersRepository.requestOrdersListEmployerHistory(lastModifiedMin)
    }
}
