/*
 * Either Loading, or the selected page together with the balance, bonus and reserved amounts.
 */
package ru.wz.android.finances

sealed interface FinancesViewState {

    object Loading : FinancesViewState

    data class State(
        val page: Int,
        val money: Float,
        val bonus: Float,
        val reserved: Float
    ) : FinancesViewState
}
