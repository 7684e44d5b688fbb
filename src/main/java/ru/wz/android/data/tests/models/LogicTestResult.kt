/*
 * Turns a logic-test completion response into a result: Success when the result code is 0,
 * otherwise Error with that code and any wrong-answer info.
 */
package ru.wz.android.data.tests.models

import ru.wz.android.data.tests.net.LogicTestCompleteResponse
import ru.wz.android.network.models.IApiResult

sealed interface LogicTestResult : IApiResult {

    object Success: LogicTestResult

    data class Error(val code: Int, val errorInfo: LogicTestCompleteResponse.ErrorInfo?): LogicTestResult

    companion object {
        fun parse(response: LogicTestCompleteResponse): LogicTestResult {
            return when (response.result) {
                0 -> Success
                else -> Error(response.result, response.errorInfo)
            }
        }
    }

}
