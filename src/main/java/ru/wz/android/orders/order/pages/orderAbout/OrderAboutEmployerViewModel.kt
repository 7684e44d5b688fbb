/*
 * Builds the employer view of one order by combining the order flow, employer settings and
 * feedback request progress into one view state, and turns feedback send results into one-shot
 * toast string resources. Both LiveData outputs are lazy, so their subscriptions start in
 * viewModelScope only when first read, and they last until the ViewModel is cleared.
 * createViewState is a pure mapping run on each source change; it splits the available actions
 * into a list and two dedicated buttons and derives the duration and price flags.
 */
package ru.wz.android.orders.order.pages.orderAbout

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.wz.android.R
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.data.orderControl.netFeedback.FeedbackWorkerPostResult
import ru.wz.android.data.orders.OrderAggregatedUseCase
import ru.wz.android.data.orders.models.OrderAggregated
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.models.EmployerOrderSettings
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.orders.controlOrder.OrderControlAction
import ru.wz.android.orders.order.pages.orderAbout.adapters.ControlFactory
import ru.wz.android.utils.extensions.byClass.addMultipleSources

/**
 * Информация для работодателя
 */
@HiltViewModel(assistedFactory = OrderAboutEmployerViewModel.Factory::class)
class OrderAboutEmployerViewModel @AssistedInject constructor(
    @Assisted val orderId: Int,
    private val orderAggregatedUseCase: OrderAggregatedUseCase,
    private val orderControlRepository: OrderControlRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    private val TAG = this::class.java.simpleName

    /**
     * Actions that get dedicated buttons instead of list entries; index 0 feeds button 1 and index
     * 1 feeds button 2.
     */
    private val buttonActions = listOf(OrderControlAction.RETURN_TO_WORK, OrderControlAction.APPROVE_WORK)

    @AssistedFactory
    interface Factory {
        // Assisted injection lets the caller supply the order id while the repositories are
        // injected.
        fun create(@Assisted orderId: Int): OrderAboutEmployerViewModel
    }

    val toastState: SingleLiveEvent<Int> by lazy {
        SingleLiveEvent<Int>().also {
            orderControlRepository.feedbackWorkerResultFlow
                .onEach { result ->
                    it.postValue(if (result is FeedbackWorkerPostResult.Success) R.string.feedback_successfully_sent
                    else R.string.worker_feedback_error)
                }
                .launchIn(viewModelScope)
        }
    }

    val viewState: MediatorLiveData<OrderAboutEmployerViewState> by lazy {
        MediatorLiveData<OrderAboutEmployerViewState>().also {
            it.addMultipleSources(
                orderAggregatedUseCase.getAggregatedOrderFlow(orderId).asLiveData(),
                settingsRepository.employerOrderSettingsFlow.asLiveData(),
                orderControlRepository.feedbackProgressFlow.asLiveData()
            ) { aggregated, settings, state -> createViewState(aggregated, settings, state) }

            // Triggers the settings fetch; until settings arrive, createViewState keeps returning
            // Loading.
            settingsRepository.requestEmployerOrderSettingsIfNeeded()
            // Set after the sources are attached, so the screen shows Loading before any source
            // emits.
            it.value = OrderAboutEmployerViewState.Loading
        }
    }

    private fun createViewState(
        order: OrderAggregated?,
        settings: EmployerOrderSettings?,
        feedbackProgress: NetworkRequestState?
    ): OrderAboutEmployerViewState = when {
        // Feedback progress is not required here, so a null progress still allows a full State.
        order == null || settings == null -> OrderAboutEmployerViewState.Loading
        else -> {
            val firstActions = when {
                !order.showLeaveFeedbackButton -> listOf<OrderControlAction>()
                // Also hides feedback when no progress value has arrived yet, since null is not
                // Idle.
                feedbackProgress != NetworkRequestState.Idle -> listOf<OrderControlAction>()
                else -> listOf(OrderControlAction.ADD_FEEDBACK)
            }
            val secondActions = ControlFactory.fetchList(
                true,
                OrderStatusCode.getByStatusCode(order.status)
            )

            val fullActions = firstActions + secondActions
            val createDate = order.createDate

            val showWorkerInfo = order.freelancerId != 0 || order.personalToId != 0
            // Example: with fullActions [ADD_FEEDBACK, APPROVE_WORK], the list is [ADD_FEEDBACK],
            // button 1 is null and button 2 is APPROVE_WORK.
            val controlActionListFiltered = fullActions.filterNot { it in buttonActions }
            val controlActionButton1 = fullActions.firstOrNull { it == buttonActions[0] }
            val controlActionButton2 = fullActions.firstOrNull { it == buttonActions[1] }

            // Duration can grow only while the order is open or in progress.
            val canIncreaseDuration = order.status in OrderStatusCode.OPEN_CODES ||
                order.status == OrderStatusCode.IN_PROGRESS.statusCode

            // A YooKassa order passes the first check only when settings enable price raising for
            // such orders; non-YooKassa orders always pass it, and both still need an open or
            // in-progress status.
            val canIncreasePrice = (settings.raisePriceEnabledForYooKassaSafeDealsOrders || !order.isYooKassaOrder) &&
                (order.status in OrderStatusCode.OPEN_CODES || order.status == OrderStatusCode.IN_PROGRESS.statusCode)

            val ratingText = order.ratingText

            OrderAboutEmployerViewState.State(
                order,
                createDate,
                showWorkerInfo,
                controlActionListFiltered,
                controlActionButton1,
                controlActionButton2,
                canIncreaseDuration,
                canIncreasePrice,
                ratingText
            )
        }
    }
}
