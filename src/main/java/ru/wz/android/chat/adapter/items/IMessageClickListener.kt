/*
 * Callbacks for a tap, a quote tap and a long press on a message item.
 */
package ru.wz.android.chat.adapter.items

interface IMessageClickListener {

    fun onClick(messageItem: AbstractMessageItem)

    fun onQuoteClick(messageItem: AbstractMessageItem)

    fun onLongClick(messageItem: AbstractMessageItem)
}
