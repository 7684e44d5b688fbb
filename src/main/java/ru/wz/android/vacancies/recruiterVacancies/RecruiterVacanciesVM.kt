/*
 * Merges the repository's recruiter category and vacancy StateFlows, each wrapped as LiveData,
 * into one view state for the screen. The state is created lazily, and its first access subscribes
 * to both flows and starts loading the categories and all vacancies. Reload runs the full vacancy
 * load again, and deletion is passed on to the repository.
 */
package ru.wz.android.vacancies.recruiterVacancies

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import javax.inject.Inject

import ru.wz.android.dagger.Injector
import ru.wz.android.data.vacancies.VacanciesRepository
import ru.wz.android.models.vacancies.RecruiterVacancyShort
import ru.wz.android.models.vacancies.VacancyCategory

class RecruiterVacanciesVM : ViewModel() {

    @Inject
    lateinit var vacanciesRepository: VacanciesRepository

    init {
        Injector.mainComponent?.inject(this)
    }

    class RecruiterVacanciesViewState(
        val vacancyCategories: List<VacancyCategory>,
        val vacancies: List<RecruiterVacancyShort>? = null
    )

    val viewState by lazy {
        MediatorLiveData<RecruiterVacanciesViewState>().apply {
            addSource(vacanciesRepository.vacancyRecruiterCategoriesStateFlow.asLiveData()) { container ->
                if (!container.list.isNullOrEmpty() && !vacanciesRepository.vacanciesListRecruiterStateFlow.value?.list.isNullOrEmpty()) {
                    updateVacancies(vacanciesRepository.vacanciesListRecruiterStateFlow.value?.list, container.list!!)
                }
            }
            addSource(vacanciesRepository.vacanciesListRecruiterStateFlow.asLiveData()) { container ->
                if (container != null && !vacanciesRepository.vacancyRecruiterCategoriesStateFlow.value.list.isNullOrEmpty()) {
                    updateVacancies(container.list, vacanciesRepository.vacancyRecruiterCategoriesStateFlow.value.list!!)
                }
            }

            vacanciesRepository.getRecruiterCategories()
            vacanciesRepository.loadRecruiterAllVacancies()
        }
    }

    private fun updateVacancies(vacancies: List<RecruiterVacancyShort>?, vacancyCategories: List<VacancyCategory>) {
        viewState.postValue(RecruiterVacanciesViewState(vacancyCategories, vacancies))
    }

    fun reloadVacanciesList(){
        vacanciesRepository.loadRecruiterAllVacancies()
    }

    fun deleteRecruiterVacancies(vacancyIds: List<Int>) {
        vacanciesRepository.deleteRecruiterVacancies(vacancyIds)
    }
}
