/*
 * Event that wraps a single chat message whose state has changed, for receivers that update that
 * one message.
 */
package ru.wz.android.chat.events;

import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.mvp.DataEvent;

public class ChatMessageChangedEvent extends DataEvent {

    private ChatMessage message;

    public ChatMessageChangedEvent(ChatMessage message) {
        this.message = message;
    }

    public ChatMessage getMessage() {
        return message;
    }
}
