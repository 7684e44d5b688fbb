/*
 * Passes the page's edits straight to CreateVacancyRepository and exposes the additional info of
 * its editing vacancy as LiveData. It keeps no state of its own: each setter writes one field in
 * the repository, and the repository's flow carries the result back through additionalInfo.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectAdditional

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.data.vacancies.CreateVacancyRepository
import ru.wz.android.models.vacancies.VacancyAdditionalInfo

@HiltViewModel
class SelectAdditionalViewModel @Inject constructor(
    @JvmField var createVacancyRepository: CreateVacancyRepository,
) : ViewModel() {

    /**
     * Additional info of the editing vacancy; null until the vacancy has it.
     */
    val additionalInfo: LiveData<VacancyAdditionalInfo?> by lazy {
        // Lazy creation builds this LiveData once, on first read, so a recreated view reattaches
        // to the same instance. A null vacancy and a vacancy without additional info both map to
        // null.
        createVacancyRepository.editingVacancyFlow.asLiveData().map { it?.additionalInfo }
    }

    /**
     * Sends every keystroke's full text on to the repository, with no debounce or validation here.
     */
    fun updateEmployerInfo(employerInfo: String) {
        createVacancyRepository.setAdditionalInfoEmployerInfo(employerInfo)
    }

    fun updateRequirements(requirements: String) {
        createVacancyRepository.setAdditionalInfoRequirements(requirements)
    }

    fun updateConditions(conditions: String) {
        createVacancyRepository.setAdditionalInfoConditions(conditions)
    }

    fun updateNotes(notes: String) {
        createVacancyRepository.setAdditionalInfoNotes(notes)
    }
}
