/*
 * Holds the subscription options for payment: an initial option, a list of renewals, the option
 * being paid for, a daily subscribe count, a deposit method and the dialog to show before paying.
 * Every field is nullable and defaults to null.
 */
package ru.wz.android.models

import com.google.gson.annotations.SerializedName

data class WorkerSubscriptionOptionsAll(
    var initial: WorkerSubscriptionOptions? = null,
    var renewals: ArrayList<WorkerSubscriptionOptions>? = null,
    var paymentSubscriptionOption: WorkerSubscriptionOptions? = null,
    var dailySubscribesCount: Int? = null,
    var paymentMethod: DepositMethod? = null,
    var dialogTypeBeforePay: DialogTypeBeforePay? = null
) {

    /**
     * Gson maps the JSON strings "0" through "4" to these constants in declaration order, and an
     * unknown string reads as null.
     */
    enum class DialogTypeBeforePay {
        @SerializedName("0")
        DontAsk,

        @SerializedName("1")
        AskRegion,

        @SerializedName("2")
        AskRegionAndTBank,

        @SerializedName("3")
        AskRegionAndTBankOrSber,

        @SerializedName("4")
        AskRegionAndTBankOrSberOrAlfaOrVtb
    }
}
