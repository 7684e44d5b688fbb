/*
 * Customer order list filter; each value serializes to a numeric string equal to its ordinal.
 */
package ru.wz.android.data.orders.lists.net

import com.google.gson.annotations.SerializedName

enum class ListCustomerFilterEnum {
    @SerializedName("0")
    All,
    @SerializedName("1")
    Drafts,
    @SerializedName("2")
    NonDrafts
}
