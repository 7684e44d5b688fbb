/*
 * Builds the employer's current-orders screen state from two streams, the aggregated orders list
 * and the employer order settings, merged into one MediatorLiveData that starts as Loading. The
 * merged value is created lazily, so the sources are attached and settings are requested only when
 * viewState is first read. The screen calls onResume and onPause to toggle the repository's active
 * flag, and onResume or refresh to request a new orders list.
 */
package ru.wz.android.ordersLists.employer.current

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.orders.createOrder.CreateOrderRepository
import ru.wz.android.data.orders.lists.EmployerCurrentAggregatedUseCase
import ru.wz.android.data.orders.lists.models.OrderEmployerCurrent
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.models.EmployerOrderSettings
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.ordersLists.employer.extensions.isNeedToShowOrderOrVacancyDialog
import ru.wz.android.utils.extensions.byClass.addMultipleSources
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EmployerCurrentViewModel @Inject constructor(
        private val ordersRepository: OrdersRepository,
        private val createOrderRepository: CreateOrderRepository,
        private val settingsRepository: SettingsRepository,
        private val employerCurrentAggregatedUseCase: EmployerCurrentAggregatedUseCase
) : ViewModel() {

    private val TAG: String = javaClass.simpleName

    init {
        // Runs for each new instance, assigning a pending analytics event on the create-order
        // repository.
        createOrderRepository.pendingAnalyticEvent = SimpleAnalyticsEvent(
                "newtask",
                "create",
                "newtask_current"
        )
    }

    /**
     * The Loading initial value stays until createViewState gets a non-null orders list and
     * non-null settings.
     */
    private val _viewState: MediatorLiveData<EmployerCurrentViewState> by lazy {
        MediatorLiveData<EmployerCurrentViewState>(EmployerCurrentViewState.Loading)
            .apply {
                addMultipleSources(
                        // Нам нужно узнать, есть ли заказы и их статусы
                        employerCurrentAggregatedUseCase
                                .getOrdersFlow(viewModelScope)
                                .asLiveData(),
                        // Настройки работодателя для заказов
                        settingsRepository
                                .employerOrderSettingsFlow
                                .asLiveData(),
                ) { orders, employerSettings ->
                    createViewState(orders, employerSettings)
                }
                // Called after both sources are attached, and only on the first read of viewState,
                // since it sits inside the lazy initializer.
                settingsRepository.requestEmployerOrderSettingsIfNeeded()
            }
    }

    /**
     * Returns Loading while either input is null, Empty for an empty list, otherwise State. The
     * notification flag is read on every call. Example: one IN_PROGRESS order gives showFooter
     * true; two orders give false whatever their statuses.
     */
    private fun createViewState(orders: List<OrderEmployerCurrent>?,
                                employerSettings: EmployerOrderSettings?
    ): EmployerCurrentViewState {
        if(orders == null || employerSettings == null) {
            return EmployerCurrentViewState.Loading
        }
        return if(orders.isEmpty()) {
            EmployerCurrentViewState.Empty(
                    needToShowOrderOrVacancyDialog = employerSettings.isNeedToShowOrderOrVacancyDialog(),
                    showNotificationsDisabledAlert = !settingsRepository.areNotificationsEnabled()
            )
        } else {
            // Футер внизу выводим, только если заказ один и он открыт или в работе
            EmployerCurrentViewState.State(
                    needToShowOrderOrVacancyDialog = employerSettings.isNeedToShowOrderOrVacancyDialog(),
                    showFooter = orders.size == 1 &&
                            (orders[0].status in OrderStatusCode.OPEN_CODES ||
                                    orders[0].status == OrderStatusCode.IN_PROGRESS.statusCode),
                    showNotificationsDisabledAlert = !settingsRepository.areNotificationsEnabled(),
                    orders = orders
            )
        }
    }

    val viewState: MediatorLiveData<EmployerCurrentViewState> get() = _viewState

    fun refresh() {
        ordersRepository.requestOrdersListEmployerCurrent()
    }

    /**
     * Sets the active flag before refresh, so it is already true when the request is sent; onPause
     * clears it.
     */
    fun onResume() {
        ordersRepository.activeEmployerCurrent = true
        refresh()
    }

    fun onPause() {
        ordersRepository.activeEmployerCurrent = false
    }
}
