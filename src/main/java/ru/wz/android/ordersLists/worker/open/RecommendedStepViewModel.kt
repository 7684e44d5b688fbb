/*
 * Builds the worker's recommended-step view state from two session repository flows: the necessary
 * step and the recommended step. Both flows are turned into LiveData and fed through
 * addMultipleSources into createViewState, which decides between nothing, None or a Step. The
 * mediator is built lazily, and refresh is called once it is built.
 */
package ru.wz.android.ordersLists.worker.open

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.models.WorkerNecessaryStepsEnum
import ru.wz.android.models.WorkerRecommendedStepEnum
import ru.wz.android.utils.extensions.byClass.addMultipleSources
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RecommendedStepViewModel @Inject constructor(
        private val sessionRepository: SessionRepository
) : ViewModel()
{
    private val TAG = javaClass.simpleName

    /**
     * Lazy, so the sources are attached and refresh is called only once, on the first read;
     * refresh runs after the sources are added.
     */
    val viewState
    : MediatorLiveData<RecommendedStepViewState?>
    by lazy {
        MediatorLiveData<RecommendedStepViewState?>()
        .apply {
            addMultipleSources(
                    sessionRepository.workerNecessaryStepFlow.asLiveData(),
                    sessionRepository.workerRecommendedStepFlow.asLiveData()
            ) { necessaryStep, recommendedStep ->
                createViewState(necessaryStep, recommendedStep)
            }
        }
                .also { refresh() }
    }

    private fun createViewState(
            necessaryStep: WorkerNecessaryStepsEnum?,
            recommendedStep: WorkerRecommendedStepEnum?
    )
    : RecommendedStepViewState?
    {
        // Null means one of the values is not known yet. Given necessaryStep AllDone and a
        // recommendedStep X that is not AllDone, the result is Step(X). Any other pair of non-null
        // values, such as both AllDone, gives None.
        return when {
            necessaryStep != null
                    && recommendedStep != null -> {
                if (necessaryStep == WorkerNecessaryStepsEnum.AllDone
                        && recommendedStep != WorkerRecommendedStepEnum.AllDone)
                    RecommendedStepViewState.Step(recommendedStep = recommendedStep)
                else
                    RecommendedStepViewState.None
            }
            else                       -> null
        }
    }

    /**
     * Only issues the repository request and returns nothing; viewState changes only when the
     * observed flows emit.
     */
    fun refresh() {
        sessionRepository.requestWorkerRecommendedStepsCurrent()
    }
}
