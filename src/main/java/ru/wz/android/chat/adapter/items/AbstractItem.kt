/*
 * Defines what every chat list entry provides: its view type, how it binds a holder, and how two
 * instances compare by identity, content and change payload.
 */
package ru.wz.android.chat.adapter.items

import ru.wz.android.chat.adapter.MessageSelectionChangePayload
import ru.wz.android.chat.adapter.MessageStatusChangePayload

interface AbstractItem {

    val viewType: ViewType

    fun bindViewHolder(viewHolder: AbstractViewHolder)

    fun areItemTheSame(newItem: AbstractItem): Boolean

    fun areContentTheSame(newItem: AbstractItem): Boolean

    fun getChangePayload(newItem: AbstractItem): Any? = null

    /**
     * These defaults do nothing, so items that ignore selection or status payloads need not
     * override them.
     */
    fun bindSelection(viewHolder: AbstractViewHolder, selectionChangePayload: MessageSelectionChangePayload) { }

    fun bindStatus(viewHolder: AbstractViewHolder, statusChangePayload: MessageStatusChangePayload) { }
}
