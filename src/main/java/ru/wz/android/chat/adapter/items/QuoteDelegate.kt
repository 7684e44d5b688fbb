/*
 * Shows the message's quote when it has non-blank text and hides the view otherwise.
 */
package ru.wz.android.chat.adapter.items

import androidx.core.view.isVisible
import ru.wz.android.chat.views.ChatMessageQuoteView

class QuoteDelegate: IQuoteDelegate {

    override fun bindQuote(quoteView: ChatMessageQuoteView, item: AbstractMessageItem, clickListener: IMessageClickListener) {
        if (item.message.quote.isNullOrBlank()) {
            quoteView.isVisible = false
        } else {
            quoteView.isVisible = true
            quoteView.setText(item.message.quote)
            // The listener is set again on each visible bind, so it reports the item bound now.
            quoteView.setOnClickListener { clickListener.onQuoteClick(item) }
        }
    }
}
