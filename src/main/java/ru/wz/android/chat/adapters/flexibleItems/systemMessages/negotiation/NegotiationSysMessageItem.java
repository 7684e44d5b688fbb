/*
 * Represents the chat list entry for a negotiation system message. It passes the header date,
 * message, order and header position to the interactive base item. createViewHolder builds a
 * NegotiationSysMessageViewHolder around the parent with the inherited systemMessageListener, and
 * getLayoutRes names the negotiation layout.
 */
package ru.wz.android.chat.adapters.flexibleItems.systemMessages.negotiation;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.HeaderDate;
import ru.wz.android.chat.adapters.flexibleItems.systemMessages.AbstractInteractiveSysMessageItem;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.OrderPublic;

public class NegotiationSysMessageItem extends AbstractInteractiveSysMessageItem<NegotiationSysMessageViewHolder> {
    static final String TAG = "NegotiationSysMessageItem";

    public NegotiationSysMessageItem(@NonNull HeaderDate headerDate,
                                     @NonNull ChatMessage message,
                                     @NonNull OrderPublic order,
                                     int headerPosition) {
        super(headerDate, message, order, headerPosition);
    }

    /**
     * The holder stores the listener reference given here, which may be null; both of its click
     * handlers check for null before calling it.
     */
    @Override
    public NegotiationSysMessageViewHolder createViewHolder(RecyclerView.Adapter adapter, ViewGroup parent) {
        return new NegotiationSysMessageViewHolder(parent, systemMessageListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_chat_mess_system_negotiation;
    }
}
