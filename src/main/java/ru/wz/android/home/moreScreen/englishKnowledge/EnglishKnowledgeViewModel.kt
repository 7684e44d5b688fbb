/*
 * Builds the screen state for the English tasks settings from two repository flows merged into one
 * MediatorLiveData, which starts in Loading. Each non-null settings value becomes a State. The
 * progress flow for settings updates shows Loading while an update is in progress. Any other
 * progress value asks the repository to fetch the settings again.
 */
package ru.wz.android.home.moreScreen.englishKnowledge

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.data.englishTasks.EnglishTasksRepository
import ru.wz.android.network.models.NetworkRequestState

@HiltViewModel
class EnglishKnowledgeViewModel @Inject constructor(
    private val englishTasksRepository: EnglishTasksRepository
) : ViewModel() {

    private val TAG = this.javaClass.simpleName

    /**
     * The lazy delegate attaches the sources on first access, so the repository flows are
     * collected only once the screen reads this property.
     */
    val viewState by lazy {
        MediatorLiveData<EnglishKnowledgeViewState>(EnglishKnowledgeViewState.Loading).apply {
            addSource(englishTasksRepository.englishTasksSettingsFlow.asLiveData()) {
                // Null settings are ignored, so the last posted state stays, which is Loading
                // until settings first arrive.
                if (it != null) {
                    val state = EnglishKnowledgeViewState.State(it)
                    postValue(state)
                }
            }

            // Reload the settings once a settings update is no longer in progress
            addSource(englishTasksRepository.setEnglishTasksSettingsProgressFlow.asLiveData()) {
                if (it == NetworkRequestState.InProgress) {
                    postValue(EnglishKnowledgeViewState.Loading)
                } else {
                    // This includes whatever value the progress flow first emits, so starting
                    // observation also triggers a settings request.
                    requestEnglishTasksSettings()
                }
            }
        }
    }

    fun requestEnglishTasksSettings() {
        englishTasksRepository.requestEnglishTasksSettings()
    }

    fun onShowEnglishOrders(isShowing: Boolean) {
        englishTasksRepository.setEnglishTasksSettings(isShowing)
    }
}
