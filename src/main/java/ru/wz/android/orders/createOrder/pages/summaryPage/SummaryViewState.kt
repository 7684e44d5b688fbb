/*
 * Summary page state: Loading until the edited order exists, then State with display-ready
 * strings.
 */
package ru.wz.android.orders.createOrder.pages.summaryPage

import ru.wz.android.models.interfaces.IMobileUser

interface SummaryViewState {
    object Loading : SummaryViewState
    data class State(
        val cityName: String,
        val price: String,
        val deadline: String,

        // Персональный пользователь
        val personalToUser: IMobileUser?,
        // Показывать местоположение (заказ не персональный)
        val isLocationVisible: Boolean
    ) : SummaryViewState
}
