/*
 * Chat list item for an incoming text message in the candidate-history chat. It keeps the date
 * header, message and order through the shared base item, points the list at its own layout, and
 * builds a CandHistTextToMeViewHolder to show it.
 */
package ru.wz.android.chat.adapters.flexibleItems.textMessages.candidatesHistory;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.HeaderDate;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.OrderPublic;

public class CandHistTextToMeMessageItem extends AbstractMessageItem {

    static final String TAG = CandHistTextToMeMessageItem.class.getSimpleName();

    public CandHistTextToMeMessageItem(
        HeaderDate headerDate,
        ChatMessage message,
        OrderPublic orderPublic
    ) {
        super(headerDate, message, orderPublic, 0);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_chat_mess_text_to_me_cand_hist;
    }

    @Override
    public AbstractMessageViewHolder
    createViewHolder(RecyclerView.Adapter adapter, ViewGroup parent) {
        // The view holder is built from the parent group alone; the adapter argument is not used
        // here.
        return new CandHistTextToMeViewHolder(parent);
    }
}
