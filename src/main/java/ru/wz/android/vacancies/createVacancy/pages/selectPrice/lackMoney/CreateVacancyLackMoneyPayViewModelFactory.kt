/*
 * Supplies CreateVacancyLackMoneyPayViewModel to a ViewModelProvider and passes it the vacancy id,
 * the missing amount and the application, whatever modelClass is requested.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectPrice.lackMoney

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CreateVacancyLackMoneyPayViewModelFactory(
    val vacancyId: Int, val lackMoney: Float, val application: Application
): ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CreateVacancyLackMoneyPayViewModel(vacancyId, lackMoney, application)  as T
    }

}
