/*
 * Builds the screen state for one order's candidate list from two streams, the order and its
 * candidates, both keyed by the injected order id. The first read of viewState subscribes to both
 * streams, asks the operatives repository to request order views, and starts in Loading. Each
 * combined update stays Loading until both values are present and then becomes Candidates. An
 * empty candidate list also signals finishState.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesList

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import ru.wz.android.data.candidates.CandidatesForListUseCase
import ru.wz.android.data.candidates.models.CandidatesForList
import ru.wz.android.data.orders.OrderOperativesRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.models.OrderPublic
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.utils.extensions.byClass.addMultipleSources

@HiltViewModel(assistedFactory = CandidatesListViewModel.Factory::class)
class CandidatesListViewModel @AssistedInject constructor(
    @Assisted val orderId: Int,
    private val ordersRepository: OrdersRepository,
    private val orderOperativesRepository: OrderOperativesRepository,
    private val candidatesForListUseCase: CandidatesForListUseCase
) : ViewModel() {
    private val TAG: String = javaClass.simpleName

    val finishState: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Lazy, so the subscriptions and the requestOrderViews call happen once, on the first read
     * from the fragment.
     */
    val viewState: MediatorLiveData<CandidatesListViewState> by lazy {
        MediatorLiveData<CandidatesListViewState>().also { liveData ->
            liveData.addMultipleSources(
                ordersRepository.getOrderFlow(orderId).asLiveData(),
                candidatesForListUseCase.getCandidatesForListFlow(orderId).asLiveData()
            ) { order, candidates ->
                if (candidates?.candidates?.isEmpty() == true) finishState.postValue(Unit)
                // An empty list posts finishState, yet a Candidates state is still built from it;
                // a null list does not finish.
                createViewState(order, candidates)
            }
            orderOperativesRepository.requestOrderViews(orderId)
            // Starting value, kept until both the order and the candidates are available.
            liveData.value = CandidatesListViewState.Loading
        }
    }

    private fun createViewState(
        order: OrderPublic?,
        candidatesForList: CandidatesForList?
    ): CandidatesListViewState {
        return if (order != null && candidatesForList != null) {
            // Accepting is allowed only when lackMoney is exactly 0.0f: for example, 0.0f gives
            // canAccept true and 150.0f gives false.
            CandidatesListViewState.Candidates(candidatesForList, order.lackMoney == 0.0f)
        } else {
            CandidatesListViewState.Loading
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted orderId: Int): CandidatesListViewModel
    }
}
