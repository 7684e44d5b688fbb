/*
 * Exposes one vacancy's details and contacts to the screen as LiveData. Each lazy property starts
 * its repository loads on first access and then republishes what the repository's LiveData emits.
 * The vacancy state is posted again with a category icon once the category list arrives, and
 * categories are requested when that list is null.
 */
package ru.wz.android.vacancies.vacancy.vacancy

import android.net.Uri

import androidx.lifecycle.MediatorLiveData

import ru.wz.android.models.vacancies.ApplicantVacancy
import ru.wz.android.models.vacancies.VacancyCategory
import ru.wz.android.models.vacancies.VacancyContacts
import ru.wz.android.vacancies.vacancy.BaseVacancyVM

class VacancyVM (
    override val vacancyId: Int,
    override var categoryUri: Uri?
) : BaseVacancyVM(vacancyId, categoryUri) {
    /**
     * LiveData объект для получения состояния экрана вакансии
     */
    val viewState: MediatorLiveData<VacancyViewState> by lazy {
        vacanciesRepository.getVacancyById(vacancyId)
        vacanciesRepository.sendVacancyView(vacancyId)
        MediatorLiveData<VacancyViewState>().apply {
            addSource(vacanciesRepository.getApplicantVacancyLiveData(vacancyId)) { vacancy ->
                postValue(VacancyViewState(vacancy, categoryUri))
            }
            addSource(vacanciesRepository.vacancyApplicantCategoriesLiveData) { vacancyCategories ->
                if (vacancyCategories != null) {
                    // Reads the vacancy's current value directly, so if it has not loaded yet,
                    // this emission posts nothing.
                    vacanciesRepository.getApplicantVacancyLiveData(vacancyId).value?.also { vacancy ->
                        categoryUri = getVacancyCategoryIcon(vacancyCategories, vacancy.categoryId)
                        // categoryUri is overwritten even when no id matches, so a later vacancy
                        // emission then posts a null icon.
                        if (categoryUri != null) {
                            postValue(VacancyViewState(vacancy, categoryUri))
                        }
                    }
                } else {
                    vacanciesRepository.getApplicantCategories()
                }
            }
        }
    }

    /**
     * Scans the list and returns the icon of the first category whose id matches, or null when
     * none does.
     */
    private fun getVacancyCategoryIcon(allVacancyCategories: List<VacancyCategory>, vacancyCategoryId: Int): Uri? {
        for (category in allVacancyCategories) {
            if (category.id == vacancyCategoryId) {
                return category.icon
            }
        }
        return null
    }

    val viewStateContacts: MediatorLiveData<VacancyContactsViewState> by lazy {
        MediatorLiveData<VacancyContactsViewState>().apply {
            // Starts loading contacts before observing them, and only non-null contacts are
            // posted.
            vacanciesRepository.getVacancyContactsById(vacancyId)
            addSource(vacanciesRepository.vacancyContactsLiveData) { vacancyContacts ->
                if (vacancyContacts != null) {
                    postValue(VacancyContactsViewState(vacancyContacts))
                }
            }
        }
    }

    class VacancyViewState(
        var vacancy: ApplicantVacancy? = null,
        var category: Uri? = null
    )

    class VacancyContactsViewState(
        var contacts: VacancyContacts
    )
}
