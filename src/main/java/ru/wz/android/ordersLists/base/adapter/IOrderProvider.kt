/*
 * Gives access to the order a list item holds.
 */
package ru.wz.android.ordersLists.base.adapter

import ru.wz.android.data.orders.models.IOrder

interface IOrderProvider {
    val order: IOrder
}
