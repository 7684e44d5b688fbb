/*
 * A screen is either Loading with no data or State, which holds the order, its customer and an
 * optional city.
 */
package ru.wz.android.orders.ordernew.about

import ru.wz.android.data.orders.models.IOrder
import ru.wz.android.models.candidate.User

sealed interface OrderNewAboutViewState {
    object Loading : OrderNewAboutViewState
    data class State(
        val order: IOrder,
        val customer: User,
        val city: String?
    ) : OrderNewAboutViewState
}
