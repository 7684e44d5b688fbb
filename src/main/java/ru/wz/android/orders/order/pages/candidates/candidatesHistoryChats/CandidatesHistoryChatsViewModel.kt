/*
 * Turns one order's candidate history flow into screen states for the chats page and tracks which
 * candidate is active. The lazily built viewState starts at Loading and maps each flow emission
 * through createViewState, which reads the id stored by onActiveCandidateChanged. Changing that id
 * emits nothing by itself; it only takes effect on the next emission.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesHistoryChats

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.wz.android.data.candidates.CandidatesHistoryUseCase
import ru.wz.android.data.candidates.models.CandidateHistory
import ru.wz.android.orders.order.pages.candidates.candidatesHistoryChats.CandidatesHistoryChatsViewState.Candidates
import ru.wz.android.orders.order.pages.candidates.candidatesHistoryChats.CandidatesHistoryChatsViewState.Empty
import ru.wz.android.orders.order.pages.candidates.candidatesHistoryChats.CandidatesHistoryChatsViewState.Loading

@HiltViewModel(assistedFactory = CandidatesHistoryChatsViewModel.Factory::class)
class CandidatesHistoryChatsViewModel @AssistedInject constructor(
    @Assisted("orderId") val orderId: Int,
    @Assisted("candidateId") initialCandidateId: Int?,
    private val candidatesHistoryUseCase: CandidatesHistoryUseCase
) : ViewModel() {

    private val TAG = javaClass.simpleName
    private var activeCandidateId: Int? = initialCandidateId

    /**
     * Lazy, so the flow is subscribed on first access to viewState, not when the view model is
     * built.
     */
    val viewState: MediatorLiveData<CandidatesHistoryChatsViewState> by lazy {
        MediatorLiveData<CandidatesHistoryChatsViewState>().apply {
            addSource(
                candidatesHistoryUseCase.getCandidatesHistoryFlow(orderId, viewModelScope).asLiveData()
            ) {
                // postValue queues the state for the main thread.
                postValue(createViewState(it))
            }
            // Set at once so observers see Loading before the first emission arrives.
            value = Loading
        }
    }

    private fun createViewState(candidates: List<CandidateHistory>?): CandidatesHistoryChatsViewState {
        return when {
            // A null list counts as still loading.
            candidates == null -> Loading
            candidates.isEmpty() -> Empty
            else -> Candidates(
                candidates = candidates,
                // Keep the current active candidate if still present, otherwise fall back to the first one
                activeCandidateId = when (candidates.any { it.user?.id == activeCandidateId }) {
                    // If candidates have users 3 and 7 and the active id is 7, it stays 7; a null
                    // active id also matches a candidate whose user is null, which then yields 0.
                    true -> activeCandidateId
                    // If 7 is gone, user 3 is picked; a null first user gives 0.
                    false -> candidates.first().user?.id
                } ?: 0
            )
        }
    }

    /**
     * Only stores the id; the current state is not re-emitted.
     */
    fun onActiveCandidateChanged(candidateId: Int) {
        activeCandidateId = candidateId
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("orderId") orderId: Int, @Assisted("candidateId") initialCandidateId: Int?): CandidatesHistoryChatsViewModel
    }
}
