/*
 * Screen states: Loading until orders and settings both exist, Empty when the first load has no
 * orders, and State holding a page of orders.
 */
package ru.wz.android.ordersLists.employer.history

import ru.wz.android.data.orders.lists.models.OrderEmployerHistory

sealed interface EmployerHistoryViewState{
    object Loading: EmployerHistoryViewState
    data class Empty(
        val needToShowOrderOrVacancyDialog: Boolean
    ): EmployerHistoryViewState
    data class State(
        val needToShowOrderOrVacancyDialog: Boolean,
        val isFirstPage: Boolean,
        val orders: List<OrderEmployerHistory>,
    ): EmployerHistoryViewState
}
