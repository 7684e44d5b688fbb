/*
 * Event that asks for a chat message to be quoted, naming the message and the id of the chat it
 * belongs to.
 */
package ru.wz.android.chat.events;

import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.mvp.DataEvent;

public class ChatMessageQuoteDataEvent extends DataEvent {

    private ChatMessage message;
    private int chatId;

    public ChatMessageQuoteDataEvent(ChatMessage message, int chatId) {
        this.message = message;
        this.chatId = chatId;
    }

    public ChatMessage getMessage() {
        return message;
    }

    public int getChatId() {
        return chatId;
    }
}
