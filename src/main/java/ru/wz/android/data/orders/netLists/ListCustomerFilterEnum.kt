/*
 * Customer order list filter; OrdersListCustomerRequest sends its ordinal, which matches these
 * serialized codes.
 */
package ru.wz.android.data.orders.netLists

import com.google.gson.annotations.SerializedName

enum class ListCustomerFilterEnum {
    @SerializedName("0")
    All,
    @SerializedName("1")
    Drafts,
    @SerializedName("2")
    NonDrafts
}
