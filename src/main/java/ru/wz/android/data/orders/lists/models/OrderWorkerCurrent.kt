package ru.wz.android.data.orders.lists.models

import ru.wz.android.data.orders.models.IOrder
import ru.wz.android.models.OrderPublic
import ru.wz.android.models.candidate.User

/**
 * Forwards IOrder to order, which is not kept as its own property.
 */
class OrderWorkerCurrent(
        order: OrderPublic,
        val employer: User? = null,
        val unreadCount: Int = 0
): IOrder by order
