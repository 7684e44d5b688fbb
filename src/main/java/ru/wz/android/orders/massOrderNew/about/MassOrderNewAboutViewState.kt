/*
 * Two screen states: Loading with no data, or State with the order, its customer and an optional
 * city text.
 */
package ru.wz.android.orders.massOrderNew.about

import ru.wz.android.data.massOrders.models.IMassOrder
import ru.wz.android.models.candidate.User

sealed interface MassOrderNewAboutViewState {

    object Loading : MassOrderNewAboutViewState

    data class State(
        val order: IMassOrder,
        val customer: User,
        val city: String?
    ) : MassOrderNewAboutViewState

}
