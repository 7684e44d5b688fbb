/*
 * Refill screen states: still loading, or loaded with the subscription offer flag.
 */
package ru.wz.android.finances.refill

sealed class FinancesRefillViewState {
    object Loading : FinancesRefillViewState()
    data class State(val isWorkerSubscribeVisible: Boolean) : FinancesRefillViewState()
}
