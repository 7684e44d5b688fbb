package ru.wz.android.data.orders.models

/**
 * Данные готового решения заказа
 *
 * @property url Ссылка на готовое решение заказа
 * @property text Текстовое описание решения заказа
 * @property price Стоимость работы
 * @property duration Время на выполнение
 */
data class OrderExample(
    val url: String,
    val text: String,
    val price: Float,
    val duration: Long
)
