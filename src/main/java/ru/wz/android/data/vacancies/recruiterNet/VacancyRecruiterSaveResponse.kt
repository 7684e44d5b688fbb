package ru.wz.android.data.vacancies.recruiterNet

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.WZResultCode

class VacancyRecruiterSaveResponse : GeneralNetworkEvent() {
    /** The saved vacancy; null unless result is 0. */
    var data: Data? = null

    /** Set with error 1909 (not enough money): the vacancy and the sum lacking. */
    var errorInfo: ErrorInfo? = null

    data class Data(val id: Int = 0)

    data class ErrorInfo(val id: Int = 0, val lackMoney: Float = 0f)

    companion object {
        /** Errors in fields the recruiter fills in: the vacancy goes back to editing. */
        val editableErrors: List<Int> = listOf(WZResultCode.VacancySubjectIsEmpty, WZResultCode.VacancySubjectWrong, WZResultCode.VacancyCategoryIsEmpty, WZResultCode.VacancyCategoryWrong, WZResultCode.VacancyResponsibilitiesIsEmpty, WZResultCode.VacancyContactsRequired, WZResultCode.VacancyEmailWrong, WZResultCode.VacancyPhoneWrong)
    }
}
