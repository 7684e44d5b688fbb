/*
 * Turns the aggregated order stream for one order id into view states. The lazy viewState feeds
 * the use case's flow into a MediatorLiveData. createViewState maps each emission to Loading or a
 * filled State.
 */
package ru.wz.android.orders.ordernew.about

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.wz.android.data.orders.OrderAggregatedUseCase
import ru.wz.android.data.orders.models.OrderAggregated

@HiltViewModel(assistedFactory = OrderNewAboutViewModel.Factory::class)
class OrderNewAboutViewModel @AssistedInject constructor(
    @Assisted orderId: Int,
    private val orderAggregatedUseCase: OrderAggregatedUseCase
) : ViewModel() {

    private val TAG = javaClass.simpleName
    /**
     * Built on first access. The flow is collected through asLiveData only while the mediator has
     * active observers. Each emitted value, null included, is mapped and posted.
     */
    val viewState: MediatorLiveData<OrderNewAboutViewState> by lazy {
        val source = MediatorLiveData<OrderNewAboutViewState>()
        source.addSource(
            orderAggregatedUseCase.getAggregatedOrderFlow(orderId).asLiveData()
        ) { aggregated ->
            source.postValue(createViewState(aggregated))
        }
        return@lazy source
    }

    // Stays in Loading until the aggregated order carries its customer
    private fun createViewState(order: OrderAggregated?): OrderNewAboutViewState {
        val customer = order?.customer ?: return OrderNewAboutViewState.Loading
        // city is the string form of order.city and stays null when the order has none.
        return OrderNewAboutViewState.State(
            order = order,
            customer = customer,
            city = order.city?.toString()
        )
    }

    /**
     * Hilt calls this to supply the order id at runtime, while the use case comes from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted orderId: Int): OrderNewAboutViewModel
    }
}
