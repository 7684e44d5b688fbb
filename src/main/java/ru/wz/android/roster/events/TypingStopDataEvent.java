/*
 * Immutable counterpart of the typing-start event, with the same chat and user id pair, set in the
 * constructor and never changed.
 */
package ru.wz.android.roster.events;

import ru.wz.android.mvp.DataEvent;

/**
 * A user stops typing in a chat.
 */
public class TypingStopDataEvent extends DataEvent {
    private final int chatId;
    private final int userId;

    public TypingStopDataEvent(int chatId, int userId) {
        this.chatId = chatId;
        this.userId = userId;
    }

    public int getChatId() {
        return chatId;
    }

    public int getUserId() {
        return userId;
    }
}
