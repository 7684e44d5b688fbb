/*
 * Event that reports a sent message: localId names the message as it was known before sending, and
 * message is the message object delivered with the event.
 */
package ru.wz.android.chat.events;

import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.mvp.DataEvent;

public class ChatMessageSuccessfullySendEvent extends DataEvent {

    private int localId;
    private ChatMessage message;

    /**
     * Both identities are needed because the message object alone does not tell a receiver which
     * locally queued entry it replaces.
     */
    public ChatMessageSuccessfullySendEvent(int localId, ChatMessage message) {
        this.localId = localId;
        this.message = message;
    }

    public int getLocalId() {
        return localId;
    }

    public ChatMessage getMessage() {
        return message;
    }
}
