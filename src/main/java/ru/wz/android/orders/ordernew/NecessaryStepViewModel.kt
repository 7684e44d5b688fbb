/*
 * Shows the worker's next required step only after an order acceptance fails because the worker
 * cannot see new orders. When that error arrives on acceptOrderResultFlow, the lazily built
 * MediatorLiveData attaches the necessary-step and subscription-options flows as sources and asks
 * the session repository to refresh the steps. It also restarts a coroutine that reloads the
 * options after each subscription payment result. Each emission from either source is combined
 * with the latest value of the other flow into a NecessaryStepViewState. Until that error arrives,
 * the LiveData has no value.
 */
package ru.wz.android.orders.ordernew

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.data.orderControl.netAccept.AcceptOrderResult
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.models.WorkerNecessaryStepsEnum
import ru.wz.android.models.WorkerSubscriptionOptionsAll
import ru.wz.android.network.WZResultCode
import ru.wz.android.ordersLists.worker.open.AbstractNecessaryStepViewModel
import ru.wz.android.ordersLists.worker.open.NecessaryStepViewState

@HiltViewModel
class NecessaryStepViewModel @Inject constructor(
    private val orderControlRepository: OrderControlRepository,
    private val sessionRepository: SessionRepository,
    private val financesRepository: FinancesRepository
) : AbstractNecessaryStepViewModel(sessionRepository, financesRepository) {

    private val TAG = this::class.java.simpleName

    /**
     * Kept so that a repeated error cancels the previous payment listener instead of stacking a
     * second one.
     */
    private var paySubscriptionJob: Job? = null

    override val viewState by lazy {
        MediatorLiveData<NecessaryStepViewState>().apply {
            val sessionStepsFlow = sessionRepository.workerNecessaryStepFlow.asLiveData()
            val optionsFlow = financesRepository.workerSubscriptionOptionsFlow.asLiveData()
            // Collected in viewModelScope, so it stops when the view model is cleared; any other
            // result or error code is ignored.
            orderControlRepository.acceptOrderResultFlow
                .onEach { result ->
                    if (result is AcceptOrderResult.Error && result.errorCode == WZResultCode.CandidateCantSeeNewOrders) {
                        // Both sources are removed first because MediatorLiveData rejects
                        // re-adding a source that is already registered with a different observer,
                        // which a second matching error would otherwise do.
                        removeSource(sessionStepsFlow)
                        removeSource(optionsFlow)
                        addSource(sessionStepsFlow) { step ->
                            postValue(createViewState(step, financesRepository.workerSubscriptionOptionsFlow.value))
                            // Subscription steps need the list of options, so those options are
                            // fetched whenever either step arrives.
                            if (step == WorkerNecessaryStepsEnum.NewSubscription || step == WorkerNecessaryStepsEnum.RenewSubscription) {
                                requestSubscriptionOptions()
                            }
                        }
                        sessionRepository.requestWorkerNecessarySteps()
                        addSource(optionsFlow) {
                            postValue(
                                createViewState(
                                    sessionRepository.workerNecessaryStepFlow.value,
                                    it
                                )
                            )
                        }
                        // Each payment result, whatever its outcome, triggers a fresh options
                        // request so that the shown options stay current.
                        paySubscriptionJob?.cancel()
                        paySubscriptionJob = viewModelScope.launch {
                            financesRepository.paySubscriptionResultFlow
                                .collect { requestSubscriptionOptions() }
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    override fun onViewClosed(step: WorkerNecessaryStepsEnum) {
        // no-op
    }

    /**
     * A null step gives null, so nothing new is shown. AllDone and Forbidden both map to None, and
     * any other step maps to Step with whatever options are known, which may still be null.
     */
    private fun createViewState(
        step: WorkerNecessaryStepsEnum?,
        subscriptionOptionsAll: WorkerSubscriptionOptionsAll?
    ): NecessaryStepViewState? = when (step) {
        null -> null
        WorkerNecessaryStepsEnum.AllDone, WorkerNecessaryStepsEnum.Forbidden -> NecessaryStepViewState.None
        else -> NecessaryStepViewState.Step(
            step,
            subscriptionOptionsAll
        )
    }
}
