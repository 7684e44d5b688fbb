/*
 * Contract for filling a quote view from a message item and wiring its click.
 */
package ru.wz.android.chat.adapter.items

import ru.wz.android.chat.views.ChatMessageQuoteView

interface IQuoteDelegate {

    fun bindQuote(quoteView: ChatMessageQuoteView, item: AbstractMessageItem, clickListener: IMessageClickListener)
}
