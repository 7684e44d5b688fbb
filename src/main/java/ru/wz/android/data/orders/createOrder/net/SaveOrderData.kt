/*
 * Outcome of saving an order: its id, the money still lacking, and options left unpaid.
 */
package ru.wz.android.data.orders.createOrder.net

import ru.wz.android.data.settings.models.OrderOptionSetting

data class SaveOrderData(
    var orderId: Int = 0,
    /**
     * Сколько не хватает денег до оплаты сохраняемого заказа
     */
    var lackMoney: Float = 0f,
    var unpaidOptions: UnpaidOptions? = null
) {
    /**
     * Options still unpaid, with the total money they lack.
     */
    data class UnpaidOptions(
        val options: List<OrderOptionSetting>,
        val totalOptionsLackMoney: Float,
    )
}
