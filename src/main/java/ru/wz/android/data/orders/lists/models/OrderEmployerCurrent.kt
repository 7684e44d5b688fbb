package ru.wz.android.data.orders.lists.models

import ru.wz.android.data.orders.models.IOrder
import ru.wz.android.data.orders.models.OrderOperative
import ru.wz.android.models.OrderPublic
import ru.wz.android.models.candidate.User

/**
 * IOrder members forward to the given order. Worker and operative stay null and both counts stay
 * zero unless passed.
 */
class OrderEmployerCurrent(
        order: OrderPublic,
        val worker: User? = null,
        val operative: OrderOperative? = null,
        val candidatesCount: Int = 0,
        val unreadCount: Int = 0
): IOrder by order
