/*
 * Builds the increase-price lack-money pay view model from the raised-price order id, the integer
 * raise sum, the Float shortfall and the application, passed in that constructor order whatever
 * class is requested.
 */
package ru.wz.android.orders.order.lackMoney

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class IncreasePriceLackMoneyPayViewModelFactory(
    val raisePriceOrderId: Int,
    val raisePriceSum: Int,
    val lackMoney: Float,
    val application: Application) :
    ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        IncreasePriceLackMoneyPayViewModel(raisePriceOrderId,
            raisePriceSum,
            lackMoney,
            application) as T
}
