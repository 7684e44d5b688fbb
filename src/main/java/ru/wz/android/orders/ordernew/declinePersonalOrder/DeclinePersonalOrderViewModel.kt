/*
 * Drives the screen that declines a personal order. cancelPersonalOrder passes the order id and
 * description to the repository, and the screen watches two repository flows for the outcome. The
 * progress flow becomes viewState, which switches between State and Loading. A Success on the
 * result flow fires finishViewState. Both properties are lazy, so a flow is only collected once
 * the screen first reads that property.
 */
package ru.wz.android.orders.ordernew.declinePersonalOrder

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState

@HiltViewModel
class DeclinePersonalOrderViewModel @Inject constructor(
    private val orderControlRepository: OrderControlRepository
) : ViewModel() {

    private val TAG = javaClass.simpleName


    /**
     * Results other than Success post nothing, so only a successful decline produces a finish
     * event. Collection runs in viewModelScope.
     */
    val finishViewState: SingleLiveEvent<Unit> by lazy {
        SingleLiveEvent<Unit>().also { event ->
            orderControlRepository.declinePersonalOrderResultFlow
                .onEach { result ->
                    if (result is ApiResult.Success) {
                        event.postValue(Unit)
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    val viewState: MediatorLiveData<DeclinePersonalOrderViewState> by lazy {
        // Starts at State, so the screen has a value before the progress flow emits anything.
        MediatorLiveData<DeclinePersonalOrderViewState>(DeclinePersonalOrderViewState.State).also { data ->
            data.addSource(orderControlRepository.declinePersonalOrderProgressFlow.asLiveData()) {
                // Idle (nothing running, or the request has ended) shows State; every other
                // progress state shows Loading.
                when (it) {
                    NetworkRequestState.Idle -> data.postValue(DeclinePersonalOrderViewState.State)
                    else -> data.postValue(DeclinePersonalOrderViewState.Loading)
                }
            }
        }
    }


    fun cancelPersonalOrder(orderId: Int, description: String) {
        orderControlRepository.declinePersonalOrder(orderId, description)
    }
}
