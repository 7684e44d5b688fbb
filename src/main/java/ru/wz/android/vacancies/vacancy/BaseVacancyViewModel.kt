/*
 * Holds the vacancy id and category uri for one vacancy screen and passes actions to the vacancies
 * and push repositories.
 */
package ru.wz.android.vacancies.vacancy

import android.net.Uri
import androidx.lifecycle.ViewModel
import ru.wz.android.data.push.PushRepository
import ru.wz.android.data.vacancies.VacanciesRepository
import ru.wz.android.push.PushData

open class BaseVacancyViewModel (
    open val vacancyId: Int,
    open var categoryUri: Uri?,
    private val vacanciesRepository: VacanciesRepository,
    private val pushRepository: PushRepository
) : ViewModel() {

    fun removeNotification() {
        // Remove pending push notifications for vacancy actions
        pushRepository.removeMessagesForAction(PushData.Action.OpenOwnVacancy.action)
        // Both the own-vacancy and applicant actions are cleared, whichever role opened the
        // screen.
        pushRepository.removeMessagesForAction(PushData.Action.OpenVacanciesAsApplicant.action)
    }

    /**
     * Deletes the vacancy whose id was given at construction.
     */
    fun deleteVacancy() {
        vacanciesRepository.deleteMyVacancy(vacancyId)
    }
}
