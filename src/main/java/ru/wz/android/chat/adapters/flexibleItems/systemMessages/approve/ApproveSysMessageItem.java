/*
 * Represents the chat list entry for an approval system message. The constructor forwards the
 * header date, message, order and header position to the interactive base item. createViewHolder
 * builds an ApproveSysMessageViewHolder around the parent with the inherited
 * systemMessageListener, and getLayoutRes names the approval layout.
 */
package ru.wz.android.chat.adapters.flexibleItems.systemMessages.approve;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.HeaderDate;
import ru.wz.android.chat.adapters.flexibleItems.systemMessages.AbstractInteractiveSysMessageItem;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.OrderPublic;

public class ApproveSysMessageItem extends AbstractInteractiveSysMessageItem<ApproveSysMessageViewHolder> {
    static final String TAG = "ApproveSysMessageItem";

    public ApproveSysMessageItem(@NonNull HeaderDate headerDate,
                                 @NonNull ChatMessage message,
                                 @NonNull OrderPublic order,
                                 int headerPosition) {
        super(headerDate, message, order, headerPosition);
    }

    /**
     * The holder keeps the listener reference passed here, so reassigning systemMessageListener
     * later does not reach holders that were already created.
     */
    @Override
    public ApproveSysMessageViewHolder createViewHolder(RecyclerView.Adapter adapter, ViewGroup parent) {
        return new ApproveSysMessageViewHolder(parent, systemMessageListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_chat_mess_system_approve;
    }
}
