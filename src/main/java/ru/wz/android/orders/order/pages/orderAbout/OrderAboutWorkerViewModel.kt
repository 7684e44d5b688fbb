/*
 * Builds the view state for the order-about page by combining the aggregated order stream with the
 * feedback request progress. Both flows become LiveData and feed one MediatorLiveData, whose value
 * comes from createViewState. That method picks control actions from the order's status and flags,
 * then moves SEND_TO_CHECK out into its own button.
 */
package ru.wz.android.orders.order.pages.orderAbout

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.data.orders.OrderAggregatedUseCase
import ru.wz.android.data.orders.models.OrderAggregated
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.orders.controlOrder.OrderControlAction
import ru.wz.android.orders.order.pages.orderAbout.adapters.ControlFactory
import ru.wz.android.utils.extensions.byClass.addMultipleSources

@HiltViewModel(assistedFactory = OrderAboutWorkerViewModel.Factory::class)
class OrderAboutWorkerViewModel @AssistedInject constructor(
    @Assisted val orderId: Int,
    private val orderControlRepository: OrderControlRepository,
    private val orderAggregatedUseCase: OrderAggregatedUseCase
): ViewModel() {

    private val TAG = javaClass.simpleName

    @AssistedFactory
    interface Factory { fun create(@Assisted orderId: Int) : OrderAboutWorkerViewModel }

    // Shown as a separate button instead of being part of the actions list
    private val buttonAction = OrderControlAction.SEND_TO_CHECK

    val viewState by lazy {
        MediatorLiveData<OrderAboutWorkerViewState>().apply {
            // createViewState takes both values as nullable, so it can run whether or not each
            // source has emitted yet.
            addMultipleSources(
                orderAggregatedUseCase.getAggregatedOrderFlow(orderId).asLiveData(),
                orderControlRepository.feedbackProgressFlow.asLiveData(),
                resolver = ::createViewState
            )
            // This initial value means observers see Loading before any source produces a state.
            value = OrderAboutWorkerViewState.Loading
        }
    }


    /**
     * A null order gives Loading whatever the feedback progress is. Otherwise the action list is
     * split. For example, actions [ADD_FEEDBACK, SEND_TO_CHECK] give controlActionsList
     * [ADD_FEEDBACK] and controlActionButton SEND_TO_CHECK, while a list without SEND_TO_CHECK
     * leaves the button null.
     */
    private fun createViewState(
        order: OrderAggregated?,
        feedbackProgress: NetworkRequestState?
    ): OrderAboutWorkerViewState =
        if (order == null) OrderAboutWorkerViewState.Loading
        else createControlActionsList(order, feedbackProgress).let { actions ->
            OrderAboutWorkerViewState.State(
                order = order,
                createDate = order.createDate,
                controlActionsList = actions.filter { it != buttonAction },
                controlActionButton = actions.find { it == buttonAction },
                feedback = order.ratingText
            )
        }

    /**
     * ADD_FEEDBACK comes first, and only when the order allows feedback and the feedback request
     * is Idle, so it is hidden in any other request state. The status-based actions from
     * ControlFactory follow, except that an order IN_QUEUE with an open chat gets none.
     */
    private fun createControlActionsList(
        order: OrderAggregated,
        feedbackProgress: NetworkRequestState?
    ): List<OrderControlAction> =
        (
            if (order.showLeaveFeedbackButton && feedbackProgress == NetworkRequestState.Idle)
                listOf(OrderControlAction.ADD_FEEDBACK)
            else emptyList()
        ) + (
            if (
                order.status == OrderStatusCode.IN_QUEUE.statusCode && !order.chatClosed
            ) emptyList()
            else ControlFactory.fetchList(
                false,
                OrderStatusCode.getByStatusCode(order.status)
            )
        )
}
