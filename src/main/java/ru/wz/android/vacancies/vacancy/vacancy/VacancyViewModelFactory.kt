package ru.wz.android.vacancies.vacancy.vacancy

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Carries a vacancy id and an optional category Uri into the ViewModel it builds.
 */
class VacancyViewModelFactory(
    val vacancyId : Int,
    var categoryUri : Uri?
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always builds a VacancyViewModel from the stored values.
        return VacancyViewModel(vacancyId,categoryUri) as T
    }
}
