/*
 * Creates a MyVacancyViewModel from the vacancy id and category URI given to this factory,
 * whatever class is requested.
 */
package ru.wz.android.vacancies.vacancy.myVacancy

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MyVacancyViewModelFactory(val vacancyId: Int,
                                var categoryUri: Uri?) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return MyVacancyViewModel(vacancyId, categoryUri) as T
    }
}
