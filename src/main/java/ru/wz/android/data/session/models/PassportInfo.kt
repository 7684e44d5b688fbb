/*
 * Holds the passport verification status, requirements and price, and each status carries its hint
 * text and icon resource ids.
 */
package ru.wz.android.data.session.models

import com.google.gson.annotations.SerializedName

import ru.wz.android.R

data class PassportInfo(
    val status: Status,
    val requirements: IntArray,
    val price: Float
) {
    /**
     * Gson reads the status from the string codes "0" to "5" through SerializedName; NotVerified
     * and CheckInitiated map to the same hint and icon.
     */
    enum class Status(val hint: Int, val icon: Int) {
        @SerializedName("0") NotVerified(R.string.passport_not_verified, R.drawable.ic_passport_not_processed),
        @SerializedName("1") Verified(R.string.passport_verified, R.drawable.ic_passport),
        @SerializedName("2") CheckInitiated(R.string.passport_not_verified, R.drawable.ic_passport_not_processed),
        @SerializedName("3") Progress(R.string.passport_in_progress, R.drawable.ic_passport_progress),
        @SerializedName("4") CheckFailed(R.string.passport_check_failed, R.drawable.ic_passport_not_processed),
        @SerializedName("5") UserActionRequired(R.string.passport_action_required, R.drawable.ic_passport_not_processed)
    }
}
