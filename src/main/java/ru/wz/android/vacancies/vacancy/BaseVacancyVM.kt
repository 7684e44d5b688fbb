/*
 * Base view model for one vacancy screen, holding its id and category Uri. It injects the push and
 * vacancies repositories in init. It clears pending notifications for the own-vacancy and
 * applicant-vacancies push actions, and it deletes the vacancy by its id.
 */
package ru.wz.android.vacancies.vacancy

import android.net.Uri
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.dagger.Injector
import ru.wz.android.data.push.PushRepository
import ru.wz.android.data.vacancies.VacanciesRepository
import ru.wz.android.models.vacancies.VacancyContacts
import ru.wz.android.push.PushData

open class BaseVacancyVM(
    open val vacancyId: Int,
    open var categoryUri: Uri?
): ViewModel() {

    class BaseVacancyViewState(var contacts: VacancyContacts)

    @Inject
    lateinit var pushRepository: PushRepository

    @Inject
    lateinit var vacanciesRepository: VacanciesRepository

    init {
        Injector.mainComponent?.inject(this)
    }

    fun removeNotification() {
        pushRepository.removeMessagesForAction(PushData.Action.OpenOwnVacancy.getAction())
        pushRepository.removeMessagesForAction(PushData.Action.OpenVacanciesAsApplicant.getAction())
    }

    fun deleteVacancy() {
        vacanciesRepository.deleteMyVacancy(vacancyId)
    }
}
