/*
 * Turns the repository's deposit-methods flow into LiveData of view states for the bottom sheet.
 * viewState is created lazily on first access and starts as Loading. Each list the flow emits is
 * then mapped through createViewState and posted.
 */
package ru.wz.android.finances.refill.depositMethods

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.models.DepositMethod
import javax.inject.Inject

@HiltViewModel
class DepositMethodsViewModel @Inject constructor(
    private val financesRepository: FinancesRepository
) : ViewModel() {


    val viewState: MediatorLiveData<DepositMethodsViewState> by lazy {
        MediatorLiveData<DepositMethodsViewState>().apply {
            value = DepositMethodsViewState.Loading

            val allDepositMethodsLiveData = financesRepository.depositMethodsFlow.asLiveData()
            addSource(allDepositMethodsLiveData) { depositMethods ->
                postValue(createViewState(depositMethods))
            }
        }
    }


    /**
     * A null list maps to Loading. Any list, even an empty one, maps to State.
     */
    fun createViewState(depositMethods: List<DepositMethod>?): DepositMethodsViewState =
        if(depositMethods == null) DepositMethodsViewState.Loading
        else DepositMethodsViewState.State(
            methods = depositMethods
        )

}
