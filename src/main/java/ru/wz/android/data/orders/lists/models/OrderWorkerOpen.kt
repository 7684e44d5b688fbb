/*
 * Wraps an OrderPublic as IOrder by delegation, adding city, renewal and interest flags for an
 * open-orders entry.
 */
package ru.wz.android.data.orders.lists.models

import ru.wz.android.data.orders.models.IOrder
import ru.wz.android.models.City
import ru.wz.android.models.OrderPublic

//заказ из списка "Открытые" раздела соискателя Заказы
class OrderWorkerOpen(
    order: OrderPublic,
    val city: City?,
    val withoutSubscriptionRenew: Boolean = false,
    val interesting: Boolean = false,
    ): IOrder by order {

    override fun toString(): String {
        // id comes from the delegated order, so an order with id 42 gives "42-false".
        return "${id}-$withoutSubscriptionRenew"
    }
}
