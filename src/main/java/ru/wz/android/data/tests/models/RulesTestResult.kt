/*
 * Maps a rules-test completion response to Success when its result code is 0, or to Error carrying
 * any other code, with no further details.
 */
package ru.wz.android.data.tests.models

import ru.wz.android.data.tests.net.RulesTestCompleteResponse

sealed interface RulesTestResult {

    object Success: RulesTestResult
    data class Error(val code: Int): RulesTestResult

    companion object {
        fun parse(response: RulesTestCompleteResponse): RulesTestResult {
            return when (response.result) {
                0 -> Success
                else -> Error(response.result)
            }
        }
    }

}
