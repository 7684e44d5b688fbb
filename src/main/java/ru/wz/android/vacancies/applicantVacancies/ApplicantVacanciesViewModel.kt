/*
 * Exposes the applicant vacancy screen state and page settings to the UI as LiveData backed by
 * repository flows. The view state merges the category flow and the vacancy-list flow, and each
 * emission is rebuilt into a view state. Both LiveData objects are lazy, so the first read
 * attaches the sources and triggers the repository requests. Reload and load-more only ask the
 * repository, and their results come back through the same vacancy flow.
 */
package ru.wz.android.vacancies.applicantVacancies

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.models.PageSettings
import ru.wz.android.data.vacancies.VacanciesRepository
import ru.wz.android.models.vacancies.ApplicantVacancyShort
import ru.wz.android.models.vacancies.VacancyCategory
import ru.wz.android.utils.extensions.byClass.addMultipleSources

@HiltViewModel
class ApplicantVacanciesViewModel @Inject constructor(
    private val vacanciesRepository: VacanciesRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {


    val viewState: MediatorLiveData<ApplicantVacanciesViewState> by lazy {
        MediatorLiveData<ApplicantVacanciesViewState>().apply {
            // The lambda maps the categories and vacancies delivered by the two converted flows to
            // a view state.
            this.addMultipleSources(
                vacanciesRepository.applicantCategoriesFlow.asLiveData(),
                vacanciesRepository.vacanciesListApplicantFlow.asLiveData()
            ) { categories, vacancies ->
                createViewState(categories, vacancies)
            }

            // Runs once, on the first read of viewState, after both sources are attached.
            vacanciesRepository.getApplicantCategories()
        }
    }

    val subscriptionDialogViewState: MediatorLiveData<PageSettings> by lazy {
        MediatorLiveData<PageSettings>().apply {
            val settings = settingsRepository.pageSettingsFlow.asLiveData()
            this.addSource(settings) {
                updateSubscriptionDialog(it)
            }

            // Settings are requested only when the flow holds no value yet, so an already loaded
            // value is reused and delivered through the source.
            if (settingsRepository.pageSettingsFlow.value == null)
                settingsRepository.requestPageSettings()
        }
    }

    /**
     * Null settings are dropped, so the dialog state keeps its last value; postValue allows calls
     * from any thread.
     */
    private fun updateSubscriptionDialog(pageSettings: PageSettings?) {
        if (pageSettings != null)
            subscriptionDialogViewState.postValue(pageSettings)
    }

    /**
     * Categories decide readiness: null categories give Loading, and otherwise State is built even
     * if vacancies is null. For example, categories [A, B] with vacancies null yield State([A, B],
     * null).
     */
    private fun createViewState(
        categories: List<VacancyCategory>?,
        vacancies: List<ApplicantVacancyShort>?
    ): ApplicantVacanciesViewState =
        if (categories == null) {
            ApplicantVacanciesViewState.Loading
        } else {

            ApplicantVacanciesViewState.State(
                vacancyCategories = categories,
                vacancies = vacancies
            )

        }

    fun reloadVacanciesList() {
        vacanciesRepository.reloadApplicantPublishedVacanciesList()
    }

    fun loadMoreVacancies() {
        vacanciesRepository.loadApplicantPublishedVacanciesList()
    }

}
