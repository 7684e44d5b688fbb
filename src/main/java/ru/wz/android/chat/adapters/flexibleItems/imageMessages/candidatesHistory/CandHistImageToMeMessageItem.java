/*
 * Describes an incoming image message row for the candidate history chat, inheriting everything
 * from ImageToMeMessageItem except the layout and the view holder class. The image listener passed
 * to the constructor goes to the parent. createViewHolder gives the new
 * CandHistImageToMeViewHolder the inherited fileMessageListener field, so image taps are routed to
 * that callback.
 */
package ru.wz.android.chat.adapters.flexibleItems.imageMessages.candidatesHistory;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.HeaderDate;
import ru.wz.android.chat.adapters.flexibleItems.imageMessages.AbstractImageMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.imageMessages.AbstractImageViewHolder;
import ru.wz.android.chat.adapters.flexibleItems.imageMessages.ImageToMeMessageItem;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.OrderPublic;

/**
 * Item сообщения с изображением Приходящее. Новая верстка (использовать для организации истории с кандидатом)
 */

public class CandHistImageToMeMessageItem extends ImageToMeMessageItem {

    static final String TAG = CandHistImageToMeMessageItem.class.getSimpleName();

    public CandHistImageToMeMessageItem(HeaderDate headerDate, ChatMessage message, OrderPublic order, AbstractImageMessageItem.IImageMessageListener listener) {
        // The fourth parent argument is fixed at 0 for this row type, and the listener is
        // forwarded as given.
        super(headerDate, message, order, 0, listener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_chat_mess_image_to_me_cand_hist;
    }

    @Override
    public AbstractImageViewHolder createViewHolder(RecyclerView.Adapter adapter, ViewGroup parentViewGroup) {
        // The adapter parameter is unused; the holder depends only on the parent view group and
        // the listener.
        return new CandHistImageToMeViewHolder(parentViewGroup, fileMessageListener);
    }

}
