/*
 * Builds the subject page's state from the repository's editing vacancy and recruiter settings,
 * and passes typed subjects back to the repository. The view model never sets viewState itself; it
 * changes only when one of the repository flows emits.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectSubject

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.data.vacancies.CreateVacancyRepository
import ru.wz.android.models.vacancies.RecruiterSettings
import ru.wz.android.utils.extensions.byClass.addMultipleSources

@HiltViewModel
class SelectSubjectViewModel @Inject constructor(
    private val createVacancyRepository: CreateVacancyRepository,
) : ViewModel() {
    /**
     * Created on first read. The lambda gets the editing vacancy and the settings, either of which
     * may be null, and maps them to a fresh state.
     */
    val viewState: MediatorLiveData<SelectSubjectViewState> by lazy {
        MediatorLiveData<SelectSubjectViewState>().apply {
            addMultipleSources(
                createVacancyRepository.editingVacancyFlow.asLiveData(),
                createVacancyRepository.recruiterSettingsFlow.asLiveData(),
            ) { editingVacancy, recruiterSettings ->
                createViewState(
                    subject = editingVacancy?.subject,
                    recruiterSettings = recruiterSettings
                )
            }
        }
    }

    private fun createViewState(
        subject: String?,
        recruiterSettings: RecruiterSettings?,
    ): SelectSubjectViewState {
        return SelectSubjectViewState(
            subject = subject,
            subjectCharsLeft = if (subject != null && recruiterSettings != null) recruiterSettings.maxSubjectLength - subject.length else null,
            maxSubjectLength = recruiterSettings?.maxSubjectLength,
        )
    }

    fun updateSubject(subject: String) {
        createVacancyRepository.updateSubject(subject)
    }
}
