package ru.wz.android.data.orders.lists.models

import ru.wz.android.data.orders.models.IOrder
import ru.wz.android.models.OrderPublic
import ru.wz.android.models.candidate.User

/**
 * IOrder members forward to order. lastUnreadDate and unreadCount are zero unless passed.
 */
class OrderEmployerHistory(
        order: OrderPublic,
        val worker: User? = null,
        val unreadCount: Int = 0,
        val lastUnreadDate: Long = 0
): IOrder by order
