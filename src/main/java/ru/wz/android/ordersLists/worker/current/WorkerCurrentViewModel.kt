/*
 * Turns the aggregated use case's order flow into view states, and tells the repository when the
 * worker-current screen is active. viewState is created lazily as a MediatorLiveData that starts
 * at Loading and is fed by the flow, converted to LiveData inside viewModelScope. onResume raises
 * the repository's active flag and requests the list. onPause clears the flag, and refresh
 * requests the list again without touching it.
 */
package ru.wz.android.ordersLists.worker.current

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.orders.lists.WorkerCurrentAggregatedUseCase
import ru.wz.android.data.orders.lists.models.OrderWorkerCurrent
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class WorkerCurrentViewModel @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val workerCurrentAggregatedUseCase: WorkerCurrentAggregatedUseCase
) : ViewModel() {

    private val TAG = javaClass.simpleName

    /**
     * Built on first access, which is the fragment's observe call. As MediatorLiveData, it
     * collects its source only while it has an active observer.
     */
    val viewState: MediatorLiveData<WorkerCurrentViewState> by lazy {

        MediatorLiveData<WorkerCurrentViewState>(WorkerCurrentViewState.Loading).also {
            it.addSource(
                workerCurrentAggregatedUseCase.getOrdersFlow(viewModelScope).asLiveData()
            ) { list ->
                it.postValue(createViewState(list))
            }
        }
    }

    /**
     * A null list maps to Loading, an empty list to Empty, and three orders to a State holding
     * those three.
     */
    private fun createViewState(orders: List<OrderWorkerCurrent>?) = when {
        orders == null -> WorkerCurrentViewState.Loading
        orders.isEmpty() -> WorkerCurrentViewState.Empty
        else -> WorkerCurrentViewState.State(orders)
    }

    fun refresh() {
        ordersRepository.requestOrdersListWorkerCurrent()
    }

    fun onResume() {
        // The flag is raised before the request is sent.
        ordersRepository.activeWorkerCurrent = true
        refresh()
    }

    fun onPause() {
        ordersRepository.activeWorkerCurrent = false
    }

}
