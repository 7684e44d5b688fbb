/*
 * Fills one feed row from a TransactionHistoryItem. The amount colour follows the display type,
 * and the amount text is built from a string resource. Whether the subject and text views are used
 * depends on which of those two fields are non-empty.
 */
package ru.wz.android.finances.feed.adapters

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.data.finances.models.TransactionHistoryItem
import ru.wz.android.databinding.ItemFinanceFeedBinding
import ru.wz.android.utils.extensions.byClass.financesFeedDate
import ru.wz.android.utils.extensions.byClass.getPriceString

class FeedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemFinanceFeedBinding.bind(itemView)

    fun bind (item: TransactionHistoryItem) {
        // The colour is set on every bind because holders are reused for other rows.
        when (item.displayType) {
            TransactionHistoryItem.DisplayType.BONUS -> binding.financesFeedAmount.setTextColor(itemView.resources.getColor(R.color.primary_dark))
            TransactionHistoryItem.DisplayType.MONEY_OUTCOME -> binding.financesFeedAmount.setTextColor(itemView.resources.getColor(R.color.red))
            TransactionHistoryItem.DisplayType.MONEY_INCOME -> binding.financesFeedAmount.setTextColor(itemView.resources.getColor(R.color.accent))
            TransactionHistoryItem.DisplayType.BUFFER -> binding.financesFeedAmount.setTextColor(itemView.resources.getColor(R.color.black))
        }
        // The formatted price goes into the resource template. Dots become commas and only the
        // first hyphen becomes the HTML minus-sign entity before Html.fromHtml parses it. For
        // example, "-150.5" turns into "&#8722;150,5".
        binding.financesFeedAmount.text = Html.fromHtml(
                itemView.resources.getString(
                        R.string.finances_feed_amount,
                        item.amount.getPriceString())
                        .replace(".", ",")
                        .replaceFirst("-".toRegex(), "&#8722;")
        )

        // With a subject, the text shows as a second line only when it is non-empty. Without a
        // subject, the text takes the subject's place. Visibility is set on each path so a reused
        // row never keeps the previous state.
        if (!item.subject.isNullOrEmpty()) {
            binding.financesFeedSubject.text = item.subject

            if (!item.text.isNullOrEmpty()) {
                binding.financesFeedText.text = item.text
                binding.financesFeedText.visibility = View.VISIBLE
            } else binding.financesFeedText.visibility = View.GONE
        } else {
            binding.financesFeedSubject.text = item.text
            binding.financesFeedText.visibility = View.GONE
        }

        binding.financesFeedDate.text = item.date.financesFeedDate(binding.financesFeedDate.resources)
    }

}
