/*
 * Common view of responses that expose a nullable list of public orders.
 */
package ru.wz.android.data.orders.lists.net

import ru.wz.android.models.OrderPublic

interface IOrdersListResponse {
    val orders: List<OrderPublic>?
}
