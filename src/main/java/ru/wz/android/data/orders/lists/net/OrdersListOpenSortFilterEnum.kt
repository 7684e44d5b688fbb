/*
 * Sort orders for the open list; each value serializes to its ordinal as a string, so PriceAsc
 * becomes "2".
 */
package ru.wz.android.data.orders.lists.net

import com.google.gson.annotations.SerializedName

enum class OrdersListOpenSortFilterEnum {
    @SerializedName("0")
    NewAtTheTop,
    @SerializedName("1")
    NewAtTheEnd,
    @SerializedName("2")
    PriceAsc,
    @SerializedName("3")
    PriceDesc
}
