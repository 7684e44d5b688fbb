/*
 * Turns the repository's order-examples flow into view-state LiveData for the dialog. viewState
 * starts as Loading, and createViewState maps each repository emission to State or Error. The flow
 * is collected only while the LiveData has an active observer.
 */
package ru.wz.android.popups.orderExamples

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.orders.models.OrderExamplesResult

@HiltViewModel
class OrderExamplesViewModel @Inject constructor(
    private val ordersRepository: OrdersRepository
): ViewModel()
{
    /**
     * The lazy block creates the LiveData and subscribes to the repository only on first access.
     */
    val viewState by lazy {
        MediatorLiveData<OrderExamplesViewState>().apply {
            value = OrderExamplesViewState.Loading
            
            addSource(ordersRepository.orderExamplesFlow.asLiveData()) {
                postValue(createViewState(it))
            }
        }
    }
    
    
    private fun createViewState(result: OrderExamplesResult): OrderExamplesViewState {
        return when (result) {
            is OrderExamplesResult.Success -> OrderExamplesViewState.State(result.orderExamples)
            is OrderExamplesResult.Error -> OrderExamplesViewState.Error(result.errorCode)
            else -> OrderExamplesViewState.Error(-1)
        }
    }
}
