/*
 * Holds a user's communication rating for one order. Both LiveData properties are lazy. The first
 * read of communicationRateLiveData starts observing the repository's rate flow and asks the
 * repository to load the rate. The first read of apiErrorState starts forwarding error codes from
 * the result flow. A selected vote goes straight to the repository.
 */
package ru.wz.android.shared.communicationRate

import android.util.Log

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.wz.android.data.communicationRate.CommunicationRateRepository
import ru.wz.android.models.CommunicationRate
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.models.ApiResult

@HiltViewModel(assistedFactory = CommunicationRateViewModel.Factory::class)
class CommunicationRateViewModel @AssistedInject constructor(
    @Assisted("userId") val userId: Int,
    @Assisted("orderId") val orderId: Int,
    private val communicationRateRepository: CommunicationRateRepository,
): ViewModel(), ICommunicationVoteSelectedListener {

    val TAG = this::class.java.simpleName

    /** сетевые ошибки */
    val apiErrorState: SingleLiveEvent<Int> by lazy {
        // Collection runs in viewModelScope until the view model is cleared, and only
        // ApiResult.Error results are passed on, as their code.
        SingleLiveEvent<Int>().also { liveData ->
            communicationRateRepository.communicationRateResultFlow.onEach { result ->
                if (result is ApiResult.Error) {
                    liveData.postValue(result.code)
                }
            }.launchIn(viewModelScope)
        }
    }
    val communicationRateLiveData: MediatorLiveData<CommunicationRate> by lazy {
        MediatorLiveData<CommunicationRate>().also { liveData ->
            val flowLD = communicationRateRepository.communicationRateFlow.asLiveData()
            // Null values from the flow are skipped, so observers see only loaded rates.
            liveData.addSource(flowLD) { it?.let {
                Log.v(TAG, "Received communicationRate $it")
                liveData.postValue(it)
            } }
            // This runs once, on the first read of the property and after the source is attached;
            // later reads do not reload.
            communicationRateRepository.requestCommunicationRate(userId, orderId)
        }
    }

    override fun onVoteSelected(vote: CommunicationVote) {
        Log.v(TAG, "Selected vote: $vote")
        // The repository takes the vote between the two ids, which differs from the constructor
        // order.
        communicationRateRepository.setCommunicationRate(userId, vote, orderId)
    }

    /**
     * Each Int parameter has its own name because Dagger needs distinct identifiers for assisted
     * parameters of the same type.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("userId") userId: Int,
            @Assisted("orderId") orderId: Int,
        ): CommunicationRateViewModel
    }
}
