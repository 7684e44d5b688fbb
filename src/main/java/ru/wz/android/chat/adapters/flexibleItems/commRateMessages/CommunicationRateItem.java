/*
 * A chat list item for a communication-rate message: it keeps the header date and message, names
 * the layout to inflate, and builds a CommunicationRateViewHolder for the row.
 */
package ru.wz.android.chat.adapters.flexibleItems.commRateMessages;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.HeaderDate;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder;
import ru.wz.android.data.messages.models.ChatMessage;

public class CommunicationRateItem extends AbstractMessageItem {

    public CommunicationRateItem(HeaderDate headerDate, ChatMessage message) {
        super(headerDate, message, null, 0);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_chat_mess_comm_rate;
    }

    @Override
    public AbstractMessageViewHolder createViewHolder(RecyclerView.Adapter adapter, ViewGroup parent) {
        // The adapter argument is not used; the parent view is handed to the holder as its item
        // view.
        return new CommunicationRateViewHolder(parent);
    }

}
