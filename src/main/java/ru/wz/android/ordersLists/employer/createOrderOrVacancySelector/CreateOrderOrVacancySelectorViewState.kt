/*
 * Screen states: Loading until page settings arrive, then State carrying the settings, which may
 * be null.
 */
package ru.wz.android.ordersLists.employer.createOrderOrVacancySelector

import ru.wz.android.data.settings.models.PageSettings

sealed interface CreateOrderOrVacancySelectorViewState {
    object Loading: CreateOrderOrVacancySelectorViewState
    data class State(val pageSettings: PageSettings?): CreateOrderOrVacancySelectorViewState
}
