/*
 * Event that wraps a chat message whose image has finished loading, passing the message itself to
 * receivers.
 */
package ru.wz.android.chat.events;

import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.mvp.DataEvent;

public class ImageMessageGladeLoadedEvent extends DataEvent {

    private ChatMessage message;

    public ImageMessageGladeLoadedEvent(ChatMessage message) {
        this.message = message;
    }

    public ChatMessage getMessage() {
        return message;
    }
}
