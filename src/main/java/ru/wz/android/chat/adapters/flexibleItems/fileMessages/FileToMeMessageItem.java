/*
 * List item for a received file message: it passes header, message, order, not-processed position
 * and listener to the base item. It creates a FileToMeViewHolder that shares the item's
 * fileMessageListener and uses the incoming file layout.
 */
package ru.wz.android.chat.adapters.flexibleItems.fileMessages;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.HeaderDate;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.OrderPublic;

/**
 * File Message that was received
 */

public class FileToMeMessageItem extends AbstractFileMessageItem {
    static final String TAG = FileToMeMessageItem.class.getSimpleName();

    public FileToMeMessageItem(HeaderDate header,
                               ChatMessage message,
                               OrderPublic order,
                               int notProcessedPos,
                               AbstractFileMessageItem.IFileMessageListener listener) {
        super(header, message, order, notProcessedPos, listener);
    }

    @Override
    public AbstractFileViewHolder createViewHolder(RecyclerView.Adapter adapter, ViewGroup parent) {
        // The parent ViewGroup is handed over as the holder's item view.
        return new FileToMeViewHolder(parent, fileMessageListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_chat_mess_file_to_me;
    }
}
