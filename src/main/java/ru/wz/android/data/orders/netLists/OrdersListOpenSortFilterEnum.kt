/*
 * Sort choices for the open order list; OrdersListOpenRequest sends the ordinal, which lines up
 * with these serialized codes.
 */
package ru.wz.android.data.orders.netLists

import com.google.gson.annotations.SerializedName

enum class OrdersListOpenSortFilterEnum{
    @SerializedName("0")
    NewAtTheTop,
    @SerializedName("1")
    NewAtTheEnd,
    @SerializedName("2")
    PriceAsc,
    @SerializedName("3")
    PriceDesc
}
