/*
 * Models a subscription payment outcome: a paid amount or an error code.
 */
package ru.wz.android.data.finances.models

sealed interface PaySubscriptionResult {
    data class Success(val amount: Float) : PaySubscriptionResult
    data class Error(val code: Int) : PaySubscriptionResult
}
