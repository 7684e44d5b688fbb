/*
 * Gson reads and writes each status by the string in its SerializedName, so "2" maps to Open.
 */
package ru.wz.android.data.massOrders.models

import com.google.gson.annotations.SerializedName

enum class MassOrderStatusCode {
    @SerializedName("0")
    New,

    @SerializedName("1")
    OpenPending,

    @SerializedName("2")
    Open,

    @SerializedName("3")
    Closed,

    @SerializedName("4")
    Deleted;


}
