/*
 * Sealed set of render states for the order screen: Loading, NotFound, or one of four content
 * states, each carrying a title and control actions.
 */
package ru.wz.android.orders.order

import ru.wz.android.orders.controlOrder.OrderControlAction

sealed interface OrderViewState {
    object Loading : OrderViewState
    /**
     * The title defaults to null, so NotFound() is valid without one.
     */
    data class NotFound(val title: String? = null): OrderViewState

    /**
     * Chat is the only state with avatar data, chat and partner ids, and the imEmployer role flag.
     */
    data class Chat(
        val title: String,
        val subTitle: String?,
        val avatar: String?,
        val avatarPlaceHolder: Int,
        val controlActions: List<OrderControlAction>,
        val partnerInfoVisible: Boolean,
        val chatId: Int,
        val partnerId: Int,
        val imEmployer: Boolean
    ) : OrderViewState

    data class Candidates(
        val title: String,
        val controlActions: List<OrderControlAction>
    ) : OrderViewState

    data class CandidatesHistory(
        val title: String,
        val controlActions: List<OrderControlAction>
    ) : OrderViewState

    data class InQueue(
        val title: String,
        val controlActions: List<OrderControlAction>
    ): OrderViewState

}
