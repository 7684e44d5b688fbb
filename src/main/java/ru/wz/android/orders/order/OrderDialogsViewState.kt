/*
 * Closed set of dialogs the order screen can request; ArbitrageLocked matches
 * ArbitrageLockedDialog.newInstance's parameters.
 */
package ru.wz.android.orders.order

sealed interface OrderDialogsViewState {
    object PromoToFriend : OrderDialogsViewState
    data class PinForNegotiation(
        val toEmployer: Float? = null,
        val toWorker: Float? = null,
        val pinCode: String? = null
    ) : OrderDialogsViewState
    object CancelOrder : OrderDialogsViewState
    data class ArbitrageLocked(
        val endDate: Long, // arbitrage lock end
        val checkDays: Int
    ) : OrderDialogsViewState
}
