package ru.wz.android.data.orders.models

/**
 * Информация об активности заказа
 */
data class OrderOperative(val orderId: Int, val views: Int, val refusals: Int)
