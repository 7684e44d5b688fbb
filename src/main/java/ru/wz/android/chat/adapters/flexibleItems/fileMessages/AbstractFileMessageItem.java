/*
 * Serves as the base chat-list item for file messages. It adds an optional click listener to the
 * common message data and requires each subclass to build an AbstractFileViewHolder. That holder
 * receives the listener for file clicks.
 */
package ru.wz.android.chat.adapters.flexibleItems.fileMessages;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.chat.adapters.HeaderDate;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.interfaces.IFileInfo;

public abstract class AbstractFileMessageItem extends AbstractMessageItem {


    /**
     * This is the callback for a tap on a file whose download has finished. It receives the
     * message's file info.
     */
    public interface IFileMessageListener {
        void onFileClick(IFileInfo file);
    }

    /**
     * The listener may be null. The view holder checks for null before calling it.
     */
    protected IFileMessageListener fileMessageListener;

    public AbstractFileMessageItem(HeaderDate headerDate, ChatMessage message, OrderPublic order, int processStatus, IFileMessageListener fileMessageListener) {
        super(headerDate, message, order, processStatus);
        this.fileMessageListener = fileMessageListener;
    }

    @Override
    public abstract AbstractFileViewHolder createViewHolder(RecyclerView.Adapter adapter, ViewGroup parent);
}
