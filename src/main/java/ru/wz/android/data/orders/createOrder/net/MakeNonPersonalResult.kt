/*
 * Turns a MakeNonPersonalResponse into a Success or an Error value.
 */
package ru.wz.android.data.orders.createOrder.net

import ru.wz.android.network.models.IApiResult

sealed interface MakeNonPersonalResult : IApiResult {
    data class Success(val data: SaveOrderData) : MakeNonPersonalResult
    data class Error(val code: Int) : MakeNonPersonalResult

    companion object {
        fun parse(response: MakeNonPersonalResponse) : MakeNonPersonalResult {
            // Result 0 with data gives Success, result 0 without data gives Error(-1), and any
            // other code passes through, so result 7 gives Error(7).
            return when (response.result) {
                0 -> response.data
                    ?.let { Success(it) }
                    ?: Error(-1)
                else -> Error(response.result)
            }
        }
    }
}
