/*
 * One transaction history entry: its amount, its available, buffer and bonus figures, and an
 * optional withdrawal error. Gson maps the display type code onto an enum constant.
 */
package ru.wz.android.data.finances.models

import com.google.gson.annotations.SerializedName

data class TransactionHistoryItem(
    val subject: String?,
    val text: String?,
    val displayType: DisplayType,
    val date: Long,
    val amount: Float,
    val available: Float,
    val buffer: Float,
    val availableBonus: Float,
    val withdrawError: String?
) {

    enum class DisplayType {
        /**
         * Gson matches these string codes from "0" to "3" exactly, and an unmatched code leaves
         * the field null.
         */
        @SerializedName("0")
        BONUS,

        @SerializedName("1")
        MONEY_OUTCOME,

        @SerializedName("2")
        MONEY_INCOME,

        @SerializedName("3")
        BUFFER
    }
}
