/*
 * Builds the completed-tasks screen state as LiveData that first shows a static task list and then
 * follows the repository's completed-task StateFlow, asking the repository to load only when that
 * flow holds nothing.
 */
package ru.wz.android.authorization.onboarding.fragments.completedTasks

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.authorization.welcomeScreen.StaticCompletedTasks
import ru.wz.android.data.onboarding.OnboardingRepository

@HiltViewModel
class CompletedTaskViewModel @Inject constructor(
    private val onboardingRepository: OnboardingRepository
) : ViewModel() {
    private val TAG = javaClass.simpleName

    val viewState by lazy<MutableLiveData<CompletedTaskViewState>> {
        val res = MediatorLiveData<CompletedTaskViewState>()
        // Observers get this static State at once; setting value requires the main thread, so
        // viewState must first be read there.
        res.value = CompletedTaskViewState.State(StaticCompletedTasks.getList())
        res.addSource(onboardingRepository.completedTasksStateFlow.asLiveData()){
            // Null emissions are dropped, keeping the previous list on screen.
            it?.let {
                res.postValue(CompletedTaskViewState.State(it))
            }
        }
        // Load tasks only if the repository has none cached yet
        if (onboardingRepository.completedTasksStateFlow.value.isNullOrEmpty()) {
            onboardingRepository.getCompletedTasks()
        }
        return@lazy res
    }
}
