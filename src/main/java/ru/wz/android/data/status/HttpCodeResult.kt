/*
 * Reduces a network event to either success or its HTTP code, so callers can branch on the status
 * alone.
 */
package ru.wz.android.data.status

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.models.IApiResult

sealed interface HttpCodeResult : IApiResult {
    data object Success : HttpCodeResult
    data class Error(val httpCode: Int) : HttpCodeResult

    companion object {
        fun parse(response: GeneralNetworkEvent): HttpCodeResult {
            // Only exactly 200 counts as success, so a 204, for example, becomes Error(204).
            return if (response.httpCode == 200) {
                Success
            } else {
                Error(response.httpCode)
            }
        }
    }
}
