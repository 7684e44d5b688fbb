package ru.wz.android.chat

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.wz.android.data.messages.models.ChatMessages
import ru.wz.android.models.OrderStatusCode

/**
 * State of the chat screen: loading, a stub in place of the messages, or the chat itself.
 */
sealed interface ChatViewState {

    object Loading : ChatViewState

    data class Stub(
        @DrawableRes val iconRes: Int,
        @StringRes val titleRes: Int,
        @StringRes val textRes: Int
    ) : ChatViewState

    /**
     * isEditorEnabled is false once the chat is closed; the editor stub is shown then.
     */
    data class Chat(
        val isEditorEnabled: Boolean,
        val isShowFeedbackButton: Boolean,
        val myUserId: Int,
        val partnerUserId: Int,
        val orderStatus: OrderStatusCode,
        val messages: ChatMessages
    ) : ChatViewState
}
