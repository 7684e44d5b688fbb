/*
 * Base view model for a worker's necessary steps screen. Subclasses supply the view state and the
 * close handling. refresh() requests the steps from the session repository and, on its first call,
 * starts two flow observers. From then on, any subscription pay, init or renew result, and any
 * profile post result, triggers another refresh. One-shot dialog events go out through a
 * SingleLiveEvent.
 */
package ru.wz.android.ordersLists.worker.open

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.models.WorkerNecessaryStepsEnum
import ru.wz.android.mvp.SingleLiveEvent

abstract class AbstractNecessaryStepViewModel(
    private val sessionRepository: SessionRepository,
    private val financesRepository: FinancesRepository
): ViewModel() {

    private val TAG = javaClass.simpleName

    abstract val viewState: LiveData<NecessaryStepViewState?>

    val dialogsViewState = SingleLiveEvent<WorkerOpenDialogsViewState>()

    /**
     * The lazy delegate starts the merged collection only once, on first access, and binds it to
     * viewModelScope so it is cancelled with the view model.
     */
    private val subscriptionPayObserver: Job by lazy {

        merge(
            financesRepository.paySubscriptionResultFlow,
            financesRepository.initSubscriptionResultFlow,
            financesRepository.renewSubscriptionResultFlow,
        ).onEach {

            // Each emission from any of the three flows re-requests the necessary steps; the
            // emitted value itself is ignored.
            refresh()

        }.launchIn(viewModelScope)
    }

    private val profilePostObserver: Job by lazy {

        sessionRepository.profilePostResultFlow
            .onEach { refresh() }
            .launchIn(viewModelScope)
    }

    abstract fun onViewClosed(step: WorkerNecessaryStepsEnum)

    /**
     * Call at least once. Until then neither observer runs, and results emitted earlier are not
     * seen.
     */
    fun refresh() {

        sessionRepository.requestWorkerNecessarySteps()

        // Touching the lazy observers starts them on the first refresh
        subscriptionPayObserver
        profilePostObserver
    }

    fun requestSubscriptionOptions() {
        financesRepository.requestWorkerSubscriptionOptions()
    }

    fun onTestsCompleted() {
        // postValue lets this be called from any thread; the SingleLiveEvent delivers the event
        // once.
        dialogsViewState.postValue(WorkerOpenDialogsViewState.TestsCompleted)
    }
}
