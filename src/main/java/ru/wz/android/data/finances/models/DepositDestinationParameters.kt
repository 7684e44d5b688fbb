/*
 * Holds optional ids and sums that say what a deposit pays for. Every field defaults to null, so
 * callers set only the fields that apply. It is Serializable, so it can be passed on as one value.
 */
package ru.wz.android.data.finances.models

import java.io.Serializable

data class DepositDestinationParameters(
        val subscriptionId: Int? = null,
        val raisePriceOrderId: Int? = null,
        val raisePriceSum: Float? = null,
        val premiumOrderId: Int? = null,
        val premiumSum: Float? = null,
        val hideOrderId: Int? = null,
        val orderId: Int? = null,
        val pinOrderId: Int? = null,
        val showToTopsOrderId : Int? = null,
        val showToNewbieOrderId : Int? = null,
        val showToWithPassportOrderId : Int? = null,
        val vacancyId: Int? = null
) : Serializable
