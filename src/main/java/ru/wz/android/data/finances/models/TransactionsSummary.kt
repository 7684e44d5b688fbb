/*
 * Totals by movement category for a time range; only fromTime and toTime can be reassigned.
 */
package ru.wz.android.data.finances.models

data class TransactionsSummary(
    val deposits: Float,
    val earned: Float,
    val paid: Float,
    val withdrawn: Float,
    val referral: Float,
    val bonusAdded: Float,
    val bonusPaid: Float,
    val correction: Float,
    var fromTime: Long,
    var toTime: Long,
)
