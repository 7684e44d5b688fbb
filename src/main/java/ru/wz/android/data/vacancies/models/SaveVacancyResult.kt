/*
 * Turns a save reply into a typed result: Success carries the draft flag of the vacancy that was
 * sent, and Error carries the nonzero result code with optional error info.
 */
package ru.wz.android.data.vacancies.models

import ru.wz.android.data.vacancies.recruiterNet.VacancyRecruiterSaveRequest
import ru.wz.android.data.vacancies.recruiterNet.VacancyRecruiterSaveResponse
import ru.wz.android.network.models.IApiResult

sealed interface SaveVacancyResult : IApiResult {

    data class Success(
        val draft: Boolean
    ) : SaveVacancyResult

    data class Error(
        val code: Int,
        val errorInfo: VacancyRecruiterSaveResponse.ErrorInfo?
    ) : SaveVacancyResult

    companion object {

        /**
         * A result of 0 means success, and the draft flag is read back from the request that
         * produced the reply, so response.request must be a VacancyRecruiterSaveRequest or the
         * cast throws; any other code, such as 400, becomes Error(400, errorInfo).
         */
        fun parse(response: VacancyRecruiterSaveResponse): SaveVacancyResult = if (response.result == 0) {
            Success((response.request as VacancyRecruiterSaveRequest).vacancy.toDraft)
        } else {
            Error(response.result, response.errorInfo)
        }
    }
}
