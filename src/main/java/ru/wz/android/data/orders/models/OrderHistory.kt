/*
 * One order history entry with an id and a modification time. Either order holds a live order or
 * deletedOrder holds a removed order's summary; both default to null.
 */
package ru.wz.android.data.orders.models

import ru.wz.android.models.OrderPublic

data class OrderHistory(var id: Int = 0,
                        val modified: Long = 0,
                        val order: OrderPublic? = null,
                        val deletedOrder: DeletedOrder? = null) {

    data class DeletedOrder(val initialOrderId: Int,
                            val customerId: Int,
                            val freelancerId: Int,
                            val orderCost: Float,
                            val orderTitle: String,
                            val isRead: Boolean)

}
