/*
 * One page of transactions, with the next page number and whether more remain.
 */
package ru.wz.android.data.finances.models

data class TransactionsFeedData(
    val transactions: List<TransactionHistoryItem>,
    val nextPage: Int,
    val hasMore: Boolean
)
