/*
 * Builds a VacancyVM from the stored id and icon for any requested class; the unchecked cast
 * requires callers to ask for VacancyVM.
 */
package ru.wz.android.vacancies.vacancy.vacancy

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * vacancyVMFactory
 * Фабрика для создания VacancyVM
 */
class VacancyVMFactory(
    val vacancyId: Int,
    var categoryUri: Uri?
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return VacancyVM(vacancyId, categoryUri) as T
    }
}
