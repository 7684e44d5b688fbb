/*
 * Builds the tips lack-money pay view model from the order id, nullable tips and hide flag,
 * shortfall amount and application that this factory holds.
 */
package ru.wz.android.orders.controlOrder.approve.lackMoney

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class ApproveTipsLackMoneyPayViewModelFactory(
    val orderId: Int,
    val tips: Float?,
    val hideOrder: Boolean?,
    val lackMoney: Float,
    val application: Application) :
    ViewModelProvider.AndroidViewModelFactory(application) {
    /**
     * Returns that one model whatever modelClass asks for, under an unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ApproveTipsLackMoneyPayViewModel(orderId, tips, hideOrder, lackMoney, application) as T
}
