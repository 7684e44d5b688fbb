/*
 * Three states the employer's current-orders screen can render: Loading while data is missing,
 * Empty with dialog and notification flags, and State, which also carries the orders and whether
 * to show the footer.
 */
package ru.wz.android.ordersLists.employer.current

import ru.wz.android.data.orders.lists.models.OrderEmployerCurrent

sealed interface EmployerCurrentViewState {
    // Лоадер
    object Loading : EmployerCurrentViewState

    // Пустой список (нет текущих заказов)
    data class Empty(
            val needToShowOrderOrVacancyDialog: Boolean,
            val showNotificationsDisabledAlert: Boolean,
    ) : EmployerCurrentViewState

    // Список заказов и нужно ли отображать footer
    data class State(
            val needToShowOrderOrVacancyDialog: Boolean,
            val showFooter: Boolean,
            val showNotificationsDisabledAlert: Boolean,
            val orders: List<OrderEmployerCurrent>,
    ) : EmployerCurrentViewState
}
