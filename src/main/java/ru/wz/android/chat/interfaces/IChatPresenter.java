/*
 * Declares the chat presenter. Besides its own methods it extends the listener interfaces for
 * system messages, file and image message items, view clicks, the message editor and candidate
 * clicks, so one presenter object acts as the callback target for all of them. Its receive methods
 * take the event types from the chat events package, and the id setters hold the state that the
 * parameterless getMessages and getOrder rely on.
 */
package ru.wz.android.chat.interfaces;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;

import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder;
import ru.wz.android.chat.adapters.flexibleItems.fileMessages.AbstractFileMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.imageMessages.AbstractImageMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.systemMessages.interfaces.ISystemMessageListener;
import ru.wz.android.chat.events.ChatMessageChangedEvent;
import ru.wz.android.chat.events.ChatMessageSuccessfullySendEvent;
import ru.wz.android.chat.events.ChatMessagesDataEvent;
import ru.wz.android.chat.views.IMessageEditorListener;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.filepicker.events.FilePickerDataEvent;
import ru.wz.android.mvp.interfaces.IPresenter;
import ru.wz.android.orders.order.pages.interfaces.ICandidateClickListener;

public interface IChatPresenter extends IPresenter,
        ISystemMessageListener,
        AbstractFileMessageItem.IFileMessageListener,
        AbstractImageMessageItem.IImageMessageListener,
        AbstractMessageViewHolder.IViewClickListener,
        IMessageEditorListener,
        ICandidateClickListener {

    /**
     * getMessages and getOrder take no ids, so an implementation has to keep the chat, order and
     * partner ids given to these setters.
     */
    void setChatId(int chatId);

    void setOrderId(int orderId);

    void setPartnerId(int partnerId);

    void getMessages();

    void getOrder();

    void addNewMessage(String text, String selectedOrder);

    void addNewFileMessage(File file);

    void addNewAudioMessage(File file);

    /**
     * Receives only the ids of unread messages that came into view, which fits the interactor's
     * markMessagesRead taking an order id and a last message id.
     */
    void messagesBecomeVisible(List<Integer> unreadMessageIds);

    void attachFile();

    /**
     * Returns a boolean so the caller can tell whether the presenter dealt with the back press
     * itself.
     */
    boolean onBackPressed();

    void setFileMessageByUris(List<Uri> uris, Context context);

    void retrySendMessage(int messageId);

    void deleteUnsentMessage(int messageId);

    void receivedMessages(ChatMessagesDataEvent messagesDataEvent);

    void receivedMessageChanged(ChatMessageChangedEvent event);

    void onFileSelected(FilePickerDataEvent event);

    /**
     * Quotes either by id, which must then be resolved to a message, or directly by a message
     * object already at hand.
     */
    void addQuote(int messageId);

    void addQuote(ChatMessage message);

    /**
     * Boxed Boolean, so the result may be null as well as true or false.
     */
    Boolean isEmployer();

    /**
     * Takes the event that holds both the local id and the sent message, matching
     * IChatView.markMessageSent.
     */
    void messageWasSend(ChatMessageSuccessfullySendEvent event);
}
