/*
 * Turns the result of a recruiter vacancy save into message data for request control. apply picks
 * this handler only for VacancyRecruiterSaveResponse. buildData maps the result code to a message
 * string and a second string id, and keeps the raw code as payload. navigate reopens the vacancy
 * form with the id taken from the original request, and remove may clear the editing vacancy.
 * Network problems produce no data from this handler.
 */
package ru.wz.android.shared.requestcontrol.handlers

import ru.wz.android.R
import ru.wz.android.data.vacancies.recruiterNet.VacancyRecruiterSaveRequest
import ru.wz.android.data.vacancies.recruiterNet.VacancyRecruiterSaveResponse
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlInteractor
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator

class NewVacancyRequestHandler: BaseHandler() {

    override fun buildData(event: NetworkEvent): RequestHandleData {
        // The cast depends on apply having matched this event first.
        val result = (event as VacancyRecruiterSaveResponse).result
        val data = when (result) {
            // In this mapping, field validation codes (subject, category, responsibilities,
            // contacts, email, phone) get the edit string as their second id. Access denied, not
            // enough money and any unlisted code get -1 in that slot instead.
            WZResultCode.AccessDenied -> RequestHandleData(event, R.string.vacancy_create_access_denied, -1)
            WZResultCode.VacancySubjectWrong, WZResultCode.VacancySubjectIsEmpty -> RequestHandleData(event, R.string.vacancy_create_error_subject, R.string.vacancy_create_error_edit)
            WZResultCode.VacancyCategoryWrong, WZResultCode.VacancyCategoryIsEmpty -> RequestHandleData(event, R.string.vacancy_create_error_category, R.string.vacancy_create_error_edit)
            WZResultCode.VacancyResponsibilitiesIsEmpty -> RequestHandleData(event, R.string.vacancy_create_error_responsibilities, R.string.vacancy_create_error_edit)
            WZResultCode.VacancyContactsRequired -> RequestHandleData(event, R.string.vacancy_create_error_contacts, R.string.vacancy_create_error_edit)
            WZResultCode.VacancyEmailWrong -> RequestHandleData(event, R.string.vacancy_create_error_email, R.string.vacancy_create_error_edit)
            WZResultCode.VacancyPhoneWrong -> RequestHandleData(event, R.string.vacancy_create_error_phone, R.string.vacancy_create_error_edit)
            WZResultCode.VacancyNotEnoughMoney -> RequestHandleData(event, R.string.vacancy_create_error_no_money, -1)
            else -> RequestHandleData(event, R.string.vacancy_create_error_generic, -1)
        }.apply {
            // The raw code is stored, for example VacancyEmailWrong, alongside the chosen strings.
            payload = result
        }
        return data
    }

    override fun apply(event: NetworkEvent): Boolean {
        return event is VacancyRecruiterSaveResponse
    }

    override fun navigate(data: RequestHandleData, navigator: IRequestControlNavigator) {
        navigator.goToCreateVacancy(extractVacancyId(data))
    }

    override fun remove(data: RequestHandleData, interactor: IRequestControlInteractor) {
        // Only a draft, saved as the form closes, is dropped when its message goes; a vacancy
        // being published is refused to the open form, which keeps editing it.
        if ((data.event.request as VacancyRecruiterSaveRequest).vacancy.toDraft) interactor.removeEditingVacancy()
    }

    /**
     * Returns null for every event, so this handler supplies no network-problem message.
     */
    override fun buildNetworkProblemData(event: NetworkEvent): RequestHandleData? {
        return null
    }

    private fun extractVacancyId(data: RequestHandleData): Int {
        // The id comes from the vacancy in the sent request, not from the response.
        return (data.event.request as VacancyRecruiterSaveRequest).vacancy.id
    }
}
