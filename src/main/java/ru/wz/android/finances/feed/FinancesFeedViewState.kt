/*
 * Describes the feed screen as a Loading marker or one page of transactions with flags choosing
 * the visible view.
 */
package ru.wz.android.finances.feed

import ru.wz.android.data.finances.models.TransactionHistoryItem

sealed class FinancesFeedViewState {
    object Loading : FinancesFeedViewState()
    data class State(val transactions: List<TransactionHistoryItem>,
                     val isFirstPage: Boolean,
                     val hasMore: Boolean,
                     val isEmptyStubVisible: Boolean
    ) : FinancesFeedViewState()
}
