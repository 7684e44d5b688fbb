/*
 * Shows transaction history items in a RecyclerView. The adapter keeps its own mutable copy of the
 * items and inflates one item_finance_feed row per holder. Each item is handed to
 * FeedViewHolder.bind, and later pages are only appended at the end.
 */
package ru.wz.android.finances.feed.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.data.finances.models.TransactionHistoryItem

class FeedAdapter(initialItems: List<TransactionHistoryItem>) : RecyclerView.Adapter<FeedViewHolder>() {

    private val itemList: MutableList<TransactionHistoryItem> = mutableListOf()

    val items: List<TransactionHistoryItem>
        get() = itemList

    init {
        itemList.addAll(initialItems)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.item_finance_feed, parent, false)
        return FeedViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount() = itemList.size

    fun addAll (data: List<TransactionHistoryItem>) {
        // The old size is taken before adding, so it is the first new position. With 20 items and
        // 10 more added, positions 20–29 are announced.
        val insertedIndex = itemList.size
        itemList.addAll(data)
        notifyItemRangeInserted(insertedIndex, data.size)
    }
}
