/*
 * Combines the repository's applicant category and vacancy LiveData into one view state, which is
 * posted only once both have a value. The view state is built lazily, and its first access
 * registers both sources and requests the categories. Reload and load-more calls go straight to
 * the repository, whose vacancy LiveData then feeds the mediator.
 */
package ru.wz.android.vacancies.applicantVacancies

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.wz.android.dagger.Injector
import ru.wz.android.data.vacancies.VacanciesRepository
import ru.wz.android.models.vacancies.ApplicantVacancyShort
import ru.wz.android.models.vacancies.VacancyCategory

class ApplicantVacanciesVM : ViewModel() {

    @Inject
    lateinit var vacanciesRepository: VacanciesRepository

    init {
        Injector.mainComponent?.inject(this)
    }

    class ApplicantVacanciesViewState(
        val vacancyCategories: List<VacancyCategory>,
        val vacancies: List<ApplicantVacancyShort>? = null
    )

    val viewState by lazy {
        MediatorLiveData<ApplicantVacanciesViewState>().apply {
            // A category change reuses the current vacancy list, and nothing is posted until
            // vacancies have arrived.
            addSource(vacanciesRepository.vacancyApplicantCategoriesLiveData) {
                vacanciesRepository.vacanciesListApplicantLiveData.value?.let { vacancies ->
                    updateVacancies(vacancies, it)
                }
            }

            addSource(vacanciesRepository.vacanciesListApplicantLiveData) { vacancies ->
                vacanciesRepository.vacancyApplicantCategoriesLiveData.value?.let { categories ->
                    updateVacancies(vacancies, categories)
                }
            }

            vacanciesRepository.getApplicantCategories()
        }
    }

    private fun updateVacancies(vacancies: List<ApplicantVacancyShort>?, vacancyCategories: List<VacancyCategory>) {
        // postValue delivers on the main thread, so several quick updates may collapse into the
        // latest one.
        viewState.postValue(ApplicantVacanciesViewState(vacancyCategories, vacancies))
    }

    fun reloadVacanciesList(){
        vacanciesRepository.reloadApplicantPublishedVacanciesList()
    }

    fun loadMoreVacancies(){
        vacanciesRepository.loadApplicantPublishedVacanciesList()
    }
}
