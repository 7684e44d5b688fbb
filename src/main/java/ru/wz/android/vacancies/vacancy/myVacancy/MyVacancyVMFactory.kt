/*
 * Factory that passes the vacancy id and category Uri into MyVacancyVM, which has no no-argument
 * constructor.
 */
package ru.wz.android.vacancies.vacancy.myVacancy

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MyVacancyVMFactory(
    val vacancyId:Int,
    var categoryUri: Uri?
): ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // It returns MyVacancyVM whatever modelClass is requested, which the unchecked cast
        // allows.
        return MyVacancyVM(
            vacancyId = vacancyId,
            categoryUri = categoryUri,
        ) as T
    }
}
