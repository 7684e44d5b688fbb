/*
 * Connects the contacts page of vacancy creation to CreateVacancyRepository, which holds the
 * vacancy being edited. The page reads that vacancy's contacts as LiveData, and each edited field
 * is written straight back to the repository.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectContacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.data.vacancies.CreateVacancyRepository
import ru.wz.android.models.vacancies.VacancyContacts

@HiltViewModel
class SelectContactsViewModel @Inject constructor(
    @JvmField var createVacancyRepository: CreateVacancyRepository,
) : ViewModel() {

    /**
     * Contacts of the editing vacancy; null until the vacancy has them.
     */
    val contacts: LiveData<VacancyContacts?> by lazy {
        // The flow is turned into LiveData only on first access. While no vacancy is being edited,
        // the mapped value is null.
        createVacancyRepository.editingVacancyFlow.asLiveData().map { it?.contacts }
    }

    fun updatePhone(phone: String) {
        createVacancyRepository.setContactsPhone(phone)
    }

    fun updateEmail(email: String) {
        createVacancyRepository.setContactsEmail(email)
    }

    fun updateSkype(skype: String) {
        createVacancyRepository.setContactsSkype(skype)
    }
}
