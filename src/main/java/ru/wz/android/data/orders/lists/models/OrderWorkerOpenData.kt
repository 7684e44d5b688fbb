package ru.wz.android.data.orders.lists.models

/**
 * Equality compares orders element-wise, and OrderWorkerOpen uses identity equality.
 */
data class OrderWorkerOpenData(
    val orders: List<OrderWorkerOpen>,  //список открытых заказов соискателя
    val openOrdersCount: Int,   //количество открытых заказов
    val hasMoreOrders: Boolean,  //есть ли еще не загруженные заказы
    )
