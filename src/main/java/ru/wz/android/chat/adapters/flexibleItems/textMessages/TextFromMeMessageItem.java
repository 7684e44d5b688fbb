/*
 * Represents the chat list entry for a text message sent by the current user. It passes its data
 * to AbstractMessageItem, creates a TextFromMeViewHolder for the parent, and names the outgoing
 * text layout. Unlike the system-message items, it hands no listener to its holder.
 */
package ru.wz.android.chat.adapters.flexibleItems.textMessages;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.HeaderDate;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.OrderPublic;

public class TextFromMeMessageItem extends AbstractMessageItem {
    public TextFromMeMessageItem(@NonNull HeaderDate headerDate,
                                 @NonNull ChatMessage message,
                                 @NonNull OrderPublic order,
                                 int headerPosition) {
        super(headerDate, message, order, headerPosition);
    }

    @Override
    public AbstractMessageViewHolder createViewHolder(RecyclerView.Adapter adapter, ViewGroup parent) {
        return new TextFromMeViewHolder(parent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_chat_mess_text_from_me;
    }
}
