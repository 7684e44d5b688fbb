/*
 * Turns the repository's stream of open order lists into the screen state for the one order id
 * given at creation. The lazily built MediatorLiveData starts as Loading and observes
 * workerOpenFlow. On every non-null emission it searches the lists for that order and posts either
 * State, carrying the order and its link, or NotFound.
 */
package ru.wz.android.orders.orderInsolvo

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.orders.lists.net.OrdersListOpenResponse
import ru.wz.android.data.orders.models.IOrder
import ru.wz.android.network.NetworkConfiguration

@HiltViewModel(assistedFactory = OrderInsolvoViewModel.Factory::class)
class OrderInsolvoViewModel @AssistedInject constructor(
    @Assisted val orderId: Int,
    private val ordersRepository: OrdersRepository,
    private val networkConfiguration: NetworkConfiguration
) : ViewModel() {

    private val TAG = this::class.java.simpleName

    @AssistedFactory
    interface Factory {
        fun create(@Assisted orderId: Int): OrderInsolvoViewModel
    }

    /**
     * Because it is lazy, the flow is only collected once a caller first reads viewState, and null
     * emissions are skipped so the last posted state stays visible.
     */
    val viewState by lazy {
        MediatorLiveData<OrderInsolvoViewState>(OrderInsolvoViewState.Loading).apply {
            val openFlow = ordersRepository.workerOpenFlow.asLiveData()
            addSource(openFlow) { lists ->
                lists ?: return@addSource
                postValue(createViewState(lists))
            }
        }
    }

    private fun createViewState(orders: OrdersListOpenResponse.OrdersLists): OrderInsolvoViewState {
        // The three lists are joined in this order and the first match wins; an order with the
        // right id that is not flagged isInsolvoOrder is treated as absent.
        val targetOrder: IOrder? = with(orders) { interesting + other + withoutSubscriptionRenew }
            .firstOrNull { it.isInsolvoOrder && it.id == orderId }
        return if (targetOrder != null) {
            // The id is appended directly, with no separator, to the address configured under this
            // key, so for id 42 the link ends in 42.
            OrderInsolvoViewState.State(targetOrder, networkConfiguration.getAddress("insolvo_link") + orderId)
        } else {
            OrderInsolvoViewState.NotFound
        }
    }
}
