/*
 * Holds a message item's new selected flag; as a data class it compares by that value.
 */
package ru.wz.android.chat.adapter

data class MessageSelectionChangePayload(
    val isSelected:Boolean
)
