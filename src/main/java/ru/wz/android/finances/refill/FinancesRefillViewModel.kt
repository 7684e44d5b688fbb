/*
 * Combines the user profile, the worker's next required step and the deposit methods into one view
 * state. That state decides whether the worker subscription offer is shown. viewState is created
 * lazily on first access.
 */
package ru.wz.android.finances.refill

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.UserPrivate
import ru.wz.android.models.DepositMethod
import ru.wz.android.models.WorkerNecessaryStepsEnum
import ru.wz.android.utils.extensions.byClass.addMultipleSources

@HiltViewModel
class FinancesRefillViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val financesRepository: FinancesRepository,
) : ViewModel() {

    val viewState: MediatorLiveData<FinancesRefillViewState> by lazy {
        MediatorLiveData<FinancesRefillViewState>().apply {
            addMultipleSources(sessionRepository.profileFlow.asLiveData(),
                sessionRepository.workerNecessaryStepFlow.asLiveData(),
                financesRepository.depositMethodsFlow.asLiveData()) { v1, v2, v3 ->
                createViewState(v1, v2, v3)
            }

            // Runs inside the lazy block, so the request happens only once, when viewState is
            // first read.
            sessionRepository.requestWorkerNecessarySteps()
        }
    }

    /**
     * Returns Loading until all three inputs are non-null. The offer flag is true only when
     * isFreelancer is exactly true, there are no deposit methods, and the step is NewSubscription.
     * A freelancer with one saved deposit method gets false.
     */
    fun createViewState(
        user: UserPrivate?,
        necessaryStep: WorkerNecessaryStepsEnum?,
        depositMethods: List<DepositMethod>?
    ): FinancesRefillViewState {
        return if (user != null && necessaryStep != null && depositMethods != null)
            FinancesRefillViewState.State(
                user.isFreelancer == true
                        && depositMethods.isEmpty()
                        && necessaryStep == WorkerNecessaryStepsEnum.NewSubscription
            )
        else
            FinancesRefillViewState.Loading
    }

}
