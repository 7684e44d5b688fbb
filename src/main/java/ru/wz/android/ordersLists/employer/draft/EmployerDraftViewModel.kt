/*
 * Drives the employer's draft-orders screen. It merges the drafts list and the employer order
 * settings into one EmployerDraftViewState, and turns failed deletions into one-shot string
 * resource ids. Both LiveData properties are lazy, so their upstream work starts only when the
 * screen first reads them. The screen calls onResume and onPause to flag the list as active, and
 * calls refresh or deleteOrders on user action.
 */
package ru.wz.android.ordersLists.employer.draft

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.wz.android.R
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.orders.createOrder.CreateOrderRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.models.EmployerOrderSettings
import ru.wz.android.models.OrderPublic
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.models.ApiResult
import ru.wz.android.ordersLists.employer.extensions.isNeedToShowOrderOrVacancyDialog
import ru.wz.android.utils.extensions.byClass.addMultipleSources
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EmployerDraftViewModel @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val createOrderRepository: CreateOrderRepository,
    private val orderControlRepository: OrderControlRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    private val TAG = this@EmployerDraftViewModel::class.java.simpleName

    /**
     * Collection runs in viewModelScope from first access until the ViewModel is cleared, so
     * results emitted before that access are not seen.
     */
    val errorViewState: SingleLiveEvent<Int> by lazy {
        SingleLiveEvent<Int>().apply {
            // показываем сообщение только если произошла ошибка при удалении черновиков
            orderControlRepository.deleteOrdersResultFlow
                .onEach { result ->
                    if (result is ApiResult.Error) {
                        // Only ApiResult.Error posts a message and successes are ignored.
                        // postValue works from whatever thread the collector runs on.
                        postValue(R.string.request_delete_order_failed)
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    val viewState by lazy {
        MediatorLiveData<EmployerDraftViewState>(EmployerDraftViewState.Loading).apply {
            // Each emission of either source rebuilds the state from the latest values. Either
            // value may still be null, which createViewState accepts.
            addMultipleSources(
                ordersRepository.employerDraftFlow.asLiveData(),
                settingsRepository.employerOrderSettingsFlow.asLiveData()
            ) { orders, settings ->
                createViewState(orders, settings)
            }
            // This runs once, on first access to viewState, not on every resume.
            settingsRepository.requestEmployerOrderSettingsIfNeeded()
        }
    }

    /**
     * Создаем состояние списка черновиков. Пока заказы или настройки не загружены, возвращаем состояние загрузки
     */
    private fun createViewState(orders: List<OrderPublic>?, settings: EmployerOrderSettings?): EmployerDraftViewState {
        // Example: if drafts load as an empty list before the settings arrive, the state stays
        // Loading. Once the settings arrive, it becomes Empty.
        return if (orders != null && settings != null) {
            if (orders.isEmpty()) {
                EmployerDraftViewState.Empty(
                    settings.isNeedToShowOrderOrVacancyDialog()
                )
            } else {
                EmployerDraftViewState.State(
                    settings.isNeedToShowOrderOrVacancyDialog(),
                    orders
                )
            }
        } else {
            EmployerDraftViewState.Loading
        }
    }

    init {
        // This is stored in the shared CreateOrderRepository when the ViewModel is constructed.
        createOrderRepository.pendingAnalyticEvent =
            SimpleAnalyticsEvent("newtask", "create", "newtask_draft")
    }

    fun refresh() {
        ordersRepository.requestOrdersListEmployerDraft()
    }

    fun onResume() {
        // The flag is true only between onResume and onPause, and every resume also reloads the
        // drafts.
        ordersRepository.activeEmployerDraft = true
        refresh()
    }

    fun onPause() {
        ordersRepository.activeEmployerDraft = false
    }

    fun deleteOrders(ids: List<Int>) {
        orderControlRepository.deleteOrders(ids)
    }
}
