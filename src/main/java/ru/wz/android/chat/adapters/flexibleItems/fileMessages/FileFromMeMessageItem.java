/*
 * Builds a chat-list item for a file message sent by the current user. It selects the outgoing
 * file layout and creates a FileFromMeViewHolder, passing it the item's file listener. All message
 * data and listener handling come from AbstractFileMessageItem.
 */
package ru.wz.android.chat.adapters.flexibleItems.fileMessages;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.HeaderDate;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.OrderPublic;

public class FileFromMeMessageItem extends AbstractFileMessageItem {
    static final String TAG = "FileFromMeMessageItem";

    public FileFromMeMessageItem(HeaderDate headerDate, ChatMessage message, OrderPublic order, int processStatus, IFileMessageListener fileMessageListener) {
        super(headerDate, message, order, processStatus, fileMessageListener);
    }

    /**
     * This layout is the one inflated for the outgoing file message style.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.item_chat_mess_file_from_me;
    }

    /**
     * Each call creates a new holder and passes it the same listener this item was built with.
     */
    @Override
    public AbstractFileViewHolder createViewHolder(RecyclerView.Adapter adapter, ViewGroup parent) {
        return new FileFromMeViewHolder(parent, fileMessageListener);
    }

}
