/*
 * List item for a system message without buttons. It passes position 0 to the base, creates its
 * holder from the parent view group and names the passive system-message layout.
 */
package ru.wz.android.chat.adapters.flexibleItems.systemMessages;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.HeaderDate;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.OrderPublic;

public class NonInteractiveSysMessageItem extends AbstractMessageItem<NonInteractiveSysMessageViewHolder> {
    @SuppressWarnings("unused")
    static final String TAG = "NonInteractiveSysMessageItem";

    public NonInteractiveSysMessageItem(HeaderDate headerDate, ChatMessage message, OrderPublic order) {
        // Position is always 0 for this item type, whatever its place in the list.
        super(headerDate, message, order,0);
    }

    @Override
    public NonInteractiveSysMessageViewHolder createViewHolder(RecyclerView.Adapter adapter, ViewGroup parent) {
        // The parent ViewGroup itself is handed over as the holder's item view.
        return new NonInteractiveSysMessageViewHolder(parent);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_chat_mess_system_passive;
    }
}
