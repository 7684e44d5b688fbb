/*
 * Maps the server's integer result code from a responsibility test answer upload into a sealed
 * outcome. A result of 0 gives Success, and any other code, for example 3, gives Error(3).
 */
package ru.wz.android.data.tests.responsibility.models

import ru.wz.android.data.tests.responsibility.net.ResponsibilityTestPostResponse
import ru.wz.android.network.models.IApiResult

sealed interface ResponsibilityTestPostResult : IApiResult {
    object Success : ResponsibilityTestPostResult
    data class Error(val code: Int) : ResponsibilityTestPostResult

    companion object {
        fun parse(response: ResponsibilityTestPostResponse): ResponsibilityTestPostResult {
            return when {
                response.result == 0 -> Success
                else -> Error(response.result)
            }
        }
    }
}
