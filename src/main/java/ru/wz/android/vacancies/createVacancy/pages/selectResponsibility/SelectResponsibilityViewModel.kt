/*
 * Bridges the repository's editing-vacancy flow into screen state showing its responsibilities
 * text, and sends edits made on the screen back to the repository.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectResponsibility

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.data.vacancies.CreateVacancyRepository

@HiltViewModel
class SelectResponsibilityViewModel @Inject constructor(
    private val createVacancyRepository: CreateVacancyRepository
) : ViewModel() {

    private val TAG: String = javaClass.simpleName


    /**
     * The flow is converted to LiveData only when viewState is first read. Each emission builds a
     * fresh state that replaces the previous one. A null editing vacancy gives null
     * responsibilities.
     */
    val viewState by lazy {
        MediatorLiveData<SelectResponsibilityViewState>().apply {
            addSource(createVacancyRepository.editingVacancyFlow.asLiveData()) { editing ->
                value = SelectResponsibilityViewState(
                    responsibilities = editing?.responsibilities
                )
            }
        }
    }

    /**
     * Passes the text unchanged to the repository; this class keeps no copy of it.
     */
    fun updateResponsibility(responsibilities: String) {
        createVacancyRepository.updatecreateVacancySelectResponsibilityEditText(responsibilities)
    }

}
