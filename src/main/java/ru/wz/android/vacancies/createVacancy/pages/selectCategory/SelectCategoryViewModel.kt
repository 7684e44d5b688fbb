/*
 * Backs the category step of vacancy creation. It merges the vacancy being edited and the
 * recruiter's category list into one view state. It writes category and city choices back to
 * CreateVacancyRepository. An emission from either source rebuilds the whole State and reads the
 * other source's current value, so the screen reflects the latest of both. City selection and
 * cancellation change fields of the current vacancy object in place; they do not replace it.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import ru.wz.android.data.vacancies.CreateVacancyRepository
import ru.wz.android.data.vacancies.VacanciesRepository
import ru.wz.android.models.City
import ru.wz.android.models.vacancies.Workplace

@HiltViewModel
class SelectCategoryViewModel @Inject constructor(
    private val createVacancyRepository: CreateVacancyRepository,
    private val vacanciesRepository: VacanciesRepository
) : ViewModel() {

    /**
     * Built on first access, so the two sources are attached only once. Each emission replaces the
     * value with a fresh State whose isLoading stays false.
     */
    val viewState: MediatorLiveData<SelectCategoryViewState> by lazy {
        val result = MediatorLiveData<SelectCategoryViewState>()

        // A null vacancy gives a null city name and a null selected id, not the State default of
        // 0.
        result.addSource(createVacancyRepository.editingVacancyFlow.asLiveData()) {
            result.value = SelectCategoryViewState.State(
                cityName = it?.workPlace?.workplaceText,
                categories = vacanciesRepository.recruiterCategoriesFlow.value,
                selectedCategoryId = it?.categoryId
            )
        }

        result.addSource(vacanciesRepository.recruiterCategoriesFlow.asLiveData()) {
            val vacancy = createVacancyRepository.editingVacancyFlow.value
            result.value = SelectCategoryViewState.State(
                cityName = vacancy?.workPlace?.workplaceText,
                categories = it,
                selectedCategoryId = vacancy?.categoryId
            )
        }

        result
    }

    fun selectCategory(categoryId: Int) {
        createVacancyRepository.selectCategory(categoryId)
    }

    /**
     * An empty placeId means the city is identified by its id. Otherwise placeId is stored and
     * workplace.id is zeroed, so only one identifier is set. Example: placeId "p1" stores "p1" on
     * the vacancy and sets workplace.id to 0. With no vacancy being edited, a fresh Workplace is
     * filled and returned but stored nowhere.
     */
    fun onCitySelected(selectedCity: City): Workplace {
        // Reuses the existing Workplace object when there is one, so its fields that are not
        // overwritten below survive.
        val workplace = createVacancyRepository.editingVacancyFlow.value?.workPlace ?: Workplace()

        if (selectedCity.placeId.isEmpty()) {
            workplace.id = selectedCity.id
            createVacancyRepository.editingVacancyFlow.value?.placeId = null
        } else {
            createVacancyRepository.editingVacancyFlow.value?.placeId = selectedCity.placeId
            workplace.id = 0
        }

        workplace.city = selectedCity.city
        workplace.country = selectedCity.country
        workplace.region = selectedCity.region

        createVacancyRepository.editingVacancyFlow.value?.workPlace = workplace

        return workplace
    }

    /**
     * Clears both city identifiers, and does nothing when no vacancy is being edited.
     */
    fun onCityCancelSelection() {
        createVacancyRepository.editingVacancyFlow.value?.placeId = null
        createVacancyRepository.editingVacancyFlow.value?.workPlace = null
    }
}
