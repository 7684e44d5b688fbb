/*
 * Describes an incoming file message row for the candidate history chat on top of
 * FileToMeMessageItem, overriding only the layout resource and the view holder type. The file
 * listener given to the constructor is passed to the parent. createViewHolder hands the inherited
 * fileMessageListener to the new holder, so file taps reach the same callback.
 */
package ru.wz.android.chat.adapters.flexibleItems.fileMessages.candidatesHistory;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.HeaderDate;
import ru.wz.android.chat.adapters.flexibleItems.fileMessages.AbstractFileMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.fileMessages.AbstractFileViewHolder;
import ru.wz.android.chat.adapters.flexibleItems.fileMessages.FileToMeMessageItem;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.OrderPublic;

/**
 * Item сообщения с файлом Пришедшее
 */

public class CandHistFileToMeMessageItem extends FileToMeMessageItem {

    static final String TAG = CandHistFileToMeMessageItem.class.getSimpleName();

    public CandHistFileToMeMessageItem(HeaderDate headerDate, ChatMessage message, OrderPublic order, AbstractFileMessageItem.IFileMessageListener listener) {
        // Passes 0 as the fourth parent argument, between the order and the listener.
        super(headerDate, message, order, 0, listener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_chat_mess_file_to_me_cand_hist;
    }

    @Override
    public AbstractFileViewHolder createViewHolder(RecyclerView.Adapter adapter, ViewGroup parentViewGroup) {
        // The adapter argument is not used; only the parent view group and the listener are.
        return new CandHistFileToMeViewHolder(parentViewGroup, fileMessageListener);
    }

}
