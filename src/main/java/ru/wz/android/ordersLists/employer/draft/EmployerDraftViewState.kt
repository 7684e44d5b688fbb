/*
 * These are the three states of the draft list. While loading, no dialog flag is known; once
 * loaded, the dialog flag is always present.
 */
package ru.wz.android.ordersLists.employer.draft

import ru.wz.android.models.OrderPublic

sealed interface EmployerDraftViewState {
    object Loading : EmployerDraftViewState
    data class Empty(
        val needToShowOrderOrVacancyDialog: Boolean
    ) : EmployerDraftViewState
    data class State(
        val needToShowOrderOrVacancyDialog: Boolean,
        val orders: List<OrderPublic>
    ) : EmployerDraftViewState
}
