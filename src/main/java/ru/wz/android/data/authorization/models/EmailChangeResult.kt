/*
 * Turns an email change response into a result: a zero result code means success, and any other
 * code becomes an Error that carries that code and the returned status data.
 */
package ru.wz.android.data.authorization.models

import ru.wz.android.data.authorization.netEmailChange.EmailChangeCheckResponse
import ru.wz.android.data.authorization.netEmailChange.EmailChangeResponse
import ru.wz.android.network.models.IApiResult

sealed interface EmailChangeResult : IApiResult {

    companion object {
        fun parse(response: EmailChangeResponse): EmailChangeResult {
            return if (response.result == 0) {
                // A check response with code zero ends the flow as Finished and drops its data,
                // while other zero-code responses keep their status in Success.
                if (response is EmailChangeCheckResponse) {
                    Finished
                } else {
                    Success(response.data)
                }
            } else {
                Error(response.result, response.data)
            }
        }
    }

    open class Success(val status: EmailChangeResponse.EmailChangeStatusModel?) : EmailChangeResult

    object Finished : EmailChangeResult

    open class Error(val errorCode: Int, val status: EmailChangeResponse.EmailChangeStatusModel?) : EmailChangeResult
}
