/*
 * Builds the screen state for one applicant vacancy by merging the repository's vacancy flow and
 * category list into LiveData, and separately exposes the vacancy's contacts. Both states are
 * lazy. The first read of viewState registers its sources, loads the vacancy and reports the view,
 * and the first read of viewStateContacts requests the contacts. The category icon is found by
 * matching the vacancy's categoryId and is stored back into categoryUri.
 */
package ru.wz.android.vacancies.vacancy.vacancy

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import ru.wz.android.data.push.PushRepository
import ru.wz.android.data.vacancies.VacanciesRepository
import ru.wz.android.models.vacancies.ApplicantVacancy
import ru.wz.android.models.vacancies.VacancyCategory
import ru.wz.android.models.vacancies.VacancyContacts
import ru.wz.android.vacancies.vacancy.BaseVacancyViewModel

@HiltViewModel(assistedFactory = VacancyViewModel.Factory::class)
class VacancyViewModel @AssistedInject constructor(
    @Assisted override val vacancyId: Int,
    @Assisted override var categoryUri: Uri?,
    private val vacanciesRepository: VacanciesRepository,
    private val pushRepository: PushRepository
) : BaseVacancyViewModel(vacancyId, categoryUri, vacanciesRepository, pushRepository) {

    @AssistedFactory
    interface Factory {
        fun create(
            vacancyId: Int,
            categoryUri: Uri?
        ): VacancyViewModel
    }

    val viewState by lazy {
        val mediator = MediatorLiveData<VacancyViewState>()

        val vacanciesLiveData = vacanciesRepository.getApplicantVacancyFlow(vacancyId).asLiveData()
        // Each vacancy emission, null included, posts a state with the current categoryUri, which
        // is either the value passed in or one set by the category source.
        mediator.addSource(vacanciesLiveData) { vacancy ->
            mediator.postValue(VacancyViewState(vacancy, categoryUri))
        }

        val categoriesLiveData = vacanciesRepository.applicantCategoriesFlow.asLiveData()
        mediator.addSource(categoriesLiveData) { list ->
            if (list != null) {
                // Reads the vacancy flow's current value rather than waiting for it, so nothing is
                // posted here if no vacancy is loaded yet.
                vacanciesRepository.getApplicantVacancyFlow(vacancyId).value?.let {
                    categoryUri = getVacancyCategoryIcon(list, it.categoryId)
                    // A category list with no matching id sets categoryUri to null and posts
                    // nothing.
                    if (categoryUri != null)
                        mediator.postValue(
                            VacancyViewState(
                                it,
                                categoryUri
                            )
                        )
                }
            } else {
                // Categories are not loaded yet: request them
                vacanciesRepository.getApplicantCategories()
            }
        }

        // Runs once, on the first read of viewState; results reach the screen through the flows
        // registered above.
        vacanciesRepository.getVacancyById(vacancyId)
        vacanciesRepository.sendVacancyView(vacancyId)
        return@lazy mediator
    }

    val viewStateContacts by lazy {
        val contactsMediator = MediatorLiveData<VacancyContactsViewState>()
        vacanciesRepository.getVacancyContactsById(vacancyId)
        val contactsLiveData = vacanciesRepository.vacancyContactsFlow.asLiveData()
        contactsMediator.addSource(contactsLiveData) { contact ->
            if (contact != null)
                contactsMediator.postValue(
                    VacancyContactsViewState(
                        contact
                    )
                )

        }
        return@lazy contactsMediator
    }

    private fun getVacancyCategoryIcon(
        allVacancyCategories: List<VacancyCategory>,
        vacancyCategoryId: Int
    ): Uri? {
        // Returns the icon of the first category whose id matches; for example, id 7 in categories
        // [3, 7] gives the second entry's icon, and an empty list gives null.
        allVacancyCategories.forEach { category ->
            if (category.id == vacancyCategoryId) {
                return category.icon
            }
        }
        return null
    }

    class VacancyViewState(
        var vacancy: ApplicantVacancy? = null,
        var category: Uri? = null
    )


    class VacancyContactsViewState(
        var contacts: VacancyContacts
    )
}
