/*
 * Builds the options lack-money pay view model from the order id, the shortfall amount, the list
 * of order option settings and the application, returning it for any requested class under an
 * unchecked cast.
 */
package ru.wz.android.orders.createOrder.lackMoney

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.wz.android.data.settings.models.OrderOptionSetting

@Suppress("UNCHECKED_CAST")
class OptionsLackMoneyPayViewModelFactory(
    val orderId: Int,
    val lackMoney: Float,
    val options: List<OrderOptionSetting>,
    val application: Application
) :
    ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        OptionsLackMoneyPayViewModel(orderId, lackMoney, options, application) as T
}
