/*
 * Event that delivers a chat's message list and may also carry a breakdown of what was added,
 * changed and deleted. Receivers check isFineGrained first and only then read the three change
 * lists; otherwise they use the full list.
 */
package ru.wz.android.chat.events;

import android.util.Log;

import java.util.List;

import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.mvp.DataEvent;
import ru.wz.android.utils.realm.notification.DataEntity;

public class ChatMessagesDataEvent extends DataEvent {

    private static final String TAG = ChatMessagesDataEvent.class.getSimpleName();

    private DataEntity changes;
    private List<ChatMessage> messages;
    private int chatId;

    /**
     * Coarse form: with no change set, isFineGrained returns false and only getMessages is usable.
     */
    public ChatMessagesDataEvent(int chatId, List<ChatMessage> messages) {
        this(chatId, messages, null);
    }

    public ChatMessagesDataEvent(int chatId, List<ChatMessage> messages, DataEntity changes) {
        this.messages = messages;
        this.changes = changes;
        this.chatId = chatId;

        // messages must not be null, because its size is read here while the event is built.
        Log.v(TAG, "Messages event: " + messages.size());
    }

    public int getChatId() {
        return chatId;
    }

    public List<ChatMessage> getMessages() { return messages; }

    /**
     * True only when a DataEntity was passed in; getAdded, getChanged and getDeleted dereference
     * changes and throw NullPointerException when this is false.
     */
    public boolean isFineGrained() {
        return changes != null;
    }

    public List<ChatMessage> getAdded() { return changes.getAdded(); }

    public List<ChatMessage> getChanged() { return changes.getChanged(); }

    public List<ChatMessage> getDeleted() { return changes.getDeleted(); }
}
