package ru.wz.android.chatSelect.adapters

import ru.wz.android.R

/**
 * Класс для отображения видов ViewHolders для различных элементов
 */
object ItemTypes : Map<Int, Pair<Class<out ChatSelectorItem>, Class<out ChatSelectorViewHolder>>> by hashMapOf(
    R.layout.item_chat_select_header_status to (ChatSelectorItem.StatusHeader::class.java to ChatSelectorViewHolder.StatusHeader::class.java),
    R.layout.item_chat_select_header_order to (ChatSelectorItem.OrderHeader::class.java to ChatSelectorViewHolder.OrderHeader::class.java),
    R.layout.item_chat_select_chat to (ChatSelectorItem.Chat::class.java to ChatSelectorViewHolder.Chat::class.java)
)
