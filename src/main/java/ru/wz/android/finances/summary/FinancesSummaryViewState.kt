package ru.wz.android.finances.summary

sealed class FinancesSummaryViewState {
    /**
     * The summary for the selected period has not arrived yet.
     */
    data class Loading(val period: Int) : FinancesSummaryViewState()

    /**
     * rows pairs a string resource (the row's name) with the formatted amount.
     */
    data class State(val period: Int, val rows: List<Pair<Int, String>>) : FinancesSummaryViewState()
}
