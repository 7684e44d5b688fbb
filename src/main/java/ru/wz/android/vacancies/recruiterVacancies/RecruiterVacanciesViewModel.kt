/*
 * Combines two repository streams, the recruiter's vacancy categories and vacancy list, into one
 * LiveData of RecruiterVacanciesViewState. When either source emits, it reads the other stream's
 * current value and posts a State only if that value is ready, so the screen never gets vacancies
 * without categories. Loading begins the first time viewState is read.
 */
package ru.wz.android.vacancies.recruiterVacancies

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.data.vacancies.VacanciesRepository
import ru.wz.android.models.vacancies.RecruiterVacancyShort
import ru.wz.android.models.vacancies.VacancyCategory

@HiltViewModel
class RecruiterVacanciesViewModel @Inject constructor(
                                      private val vacanciesRepository: VacanciesRepository
    ) : ViewModel() {

    val viewState by lazy {
        MediatorLiveData<RecruiterVacanciesViewState>().apply {
            // Posts only when both lists are non-empty. If categories arrive while the vacancy
            // list is still empty, nothing is posted.
            addSource(vacanciesRepository.recruiterCategoriesFlow.asLiveData()) { vacancyList ->
                // Обновляем состояние, только если список вакансий уже загружен
                if (vacancyList != null && vacancyList.isNotEmpty()) {
                    val vacList = vacanciesRepository.vacanciesListRecruiterStateFlow.value

                    if (vacList != null && vacList.isNotEmpty())
                        updateVacancies(vacanciesRepository.vacanciesListRecruiterStateFlow.value, vacancyList)
                }
            }

            // Unlike the category source, this one posts an empty but non-null vacancy list, so a
            // recruiter with no vacancies still gets a State, as long as categories are non-empty.
            addSource(vacanciesRepository.vacanciesListRecruiterStateFlow.asLiveData()) { vacancies ->
                // Обновляем состояние, только если уже готов список категорий
                if (vacancies != null) {
                    val vacCategories = vacanciesRepository.recruiterCategoriesFlow.value
                    if (vacCategories != null && vacCategories.isNotEmpty())
                        updateVacancies(vacancies, vacanciesRepository.recruiterCategoriesFlow.value as List<VacancyCategory>)
                }
            }

            // Both loads start after the sources are added, so their results reach the mediator
            // once viewState is observed.
            vacanciesRepository.getRecruiterCategories() // Загрузка списка категорий

            vacanciesRepository.loadRecruiterAllVacancies()
        }
    }

    private fun updateVacancies(vacancies: List<RecruiterVacancyShort>?, vacancyCategories: List<VacancyCategory>) {
        // postValue can be called from any thread. If several posts happen before the main thread
        // runs, only the latest is kept.
        viewState.postValue(
            RecruiterVacanciesViewState.State(
                vacancyCategories,
                vacancies
            )
        )
    }

    /**
     * Starts a new load, and its result reaches viewState through the vacancy-list source.
     */
    fun reloadVacanciesList() {
        vacanciesRepository.loadRecruiterAllVacancies()
    }

    fun deleteRecruiterVacancies(vacancyIds: List<Int>) {
        vacanciesRepository.deleteRecruiterVacancies(vacancyIds)
    }

}
