/*
 * Describes an incoming audio message row for the candidate history chat, reusing all behaviour of
 * AudioToMeMessageItem and changing only the layout it inflates and the view holder it creates.
 * The adapter calls getLayoutRes and createViewHolder, and the resulting holder shows the sender's
 * name and avatar on top of the inherited audio controls.
 */
package ru.wz.android.chat.adapters.flexibleItems.audioMessages.candidatesHistory;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.HeaderDate;
import ru.wz.android.chat.adapters.flexibleItems.audioMessages.AbstractAudioMessageViewHolder;
import ru.wz.android.chat.adapters.flexibleItems.audioMessages.AudioToMeMessageItem;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.OrderPublic;

/**
 * Item сообщения с аудио-файлом Приходящее. Новая верстка (использовать для организации истории с кандидатом)
 */

public class CandHistAudioToMeMessageItem extends AudioToMeMessageItem {

    static final String TAG = CandHistAudioToMeMessageItem.class.getSimpleName();

    public CandHistAudioToMeMessageItem(HeaderDate headerDate, ChatMessage message, OrderPublic order) {
        // Passes 0 as the fourth parent argument; the header date, message and order go through
        // unchanged.
        super(headerDate, message, order, 0);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_chat_mess_audio_to_me_cand_hist;
    }

    @Override
    public AbstractAudioMessageViewHolder createViewHolder(RecyclerView.Adapter adapter, ViewGroup parentViewGroup) {
        // The adapter argument is ignored; the holder is built from the parent view group alone.
        return new CandHistAudioToMeViewHolder(parentViewGroup);
    }

}
