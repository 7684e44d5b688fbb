/*
 * Wraps an OrderPublic as IOrder by delegation, adding the employer, unread count and date, and
 * mutable read and deleted flags for a history entry.
 */
package ru.wz.android.data.orders.lists.models

import ru.wz.android.data.orders.models.IOrder
import ru.wz.android.models.OrderPublic
import ru.wz.android.models.candidate.User

//заказ из списка "История" раздела соискателя Заказы
class OrderWorkerHistory(
    order: OrderPublic,
    val employer: User? = null,
    val unreadCount: Int = 0, //количество непрочитанных
    val lastUnreadDate: Long = 0, //дата последнего непрочитанного
    var isRead: Boolean = true,
    var isDeleted: Boolean = false,
) : IOrder by order{
    override fun toString(): String {
        // subject is read from the delegated order; employer is left out of this text.
        return "OrderWorkerHistory(order=$subject, unreadCount=$unreadCount, lastUnreadDate=$lastUnreadDate, isRead=$isRead, isDeleted=$isDeleted)"
    }

}
