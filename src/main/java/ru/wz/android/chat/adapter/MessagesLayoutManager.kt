package ru.wz.android.chat.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list of chat messages that fills from the bottom, so a short conversation sits next to
 * the message editor and the newest message is the last item.
 */
class MessagesLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {
    init {
        stackFromEnd = true
    }
}
