/*
 * Bundles a message's read, sent and error flags into one value compared field by field.
 */
package ru.wz.android.chat.adapter

data class MessageStatusChangePayload(
    val isRead: Boolean,
    val isSent: Boolean,
    val isError: Boolean
)
