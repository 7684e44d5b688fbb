/*
 * Builds the lack-money pay view model for order creation from the order id, the shortfall amount,
 * the application and a card-saving flag.
 */
package ru.wz.android.orders.createOrder.lackMoney

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class CreateOrderLackMoneyPayViewModelFactory(
    val orderId: Int,
    val lackMoney: Float,
    val application: Application,
    val forceSaveCard: Boolean = false
) :
    ViewModelProvider.AndroidViewModelFactory(application) {
    /**
     * forceSaveCard is false unless the caller passes it, and modelClass is ignored.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CreateOrderLackMoneyPayViewModel(orderId, lackMoney, application, forceSaveCard) as T
}
