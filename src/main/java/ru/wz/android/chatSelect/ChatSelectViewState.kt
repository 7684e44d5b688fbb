/*
 * Models the two screen states: still loading, or a ready list of chat selectors.
 */
package ru.wz.android.chatSelect

import ru.wz.android.data.messages.models.ChatSelectorModel

sealed class ChatSelectViewState {
    object Loading : ChatSelectViewState()
    data class SelectorsList(
        val chatSelectors: List<ChatSelectorModel>,
    ) : ChatSelectViewState()
}
