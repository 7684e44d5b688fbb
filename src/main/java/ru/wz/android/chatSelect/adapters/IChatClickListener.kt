/*
 * Receives the chat model of a chat row that was clicked.
 */
package ru.wz.android.chatSelect.adapters

import ru.wz.android.data.messages.models.ChatSelectorModel

interface IChatClickListener {

    fun onChatClicked(chatSelectorModel: ChatSelectorModel)

}
