/*
 * Incoming audio message item: it supplies the incoming audio layout and builds an
 * AudioToMeViewHolder, with the parent group as its view.
 */
package ru.wz.android.chat.adapters.flexibleItems.audioMessages;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.HeaderDate;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.OrderPublic;

public class AudioToMeMessageItem extends AbstractAudioMessageItem {

    public AudioToMeMessageItem(HeaderDate header, ChatMessage message, OrderPublic order, int ownId) {
        super(header, message, order, ownId);
    }

    @Override
    public AbstractAudioMessageViewHolder createViewHolder(RecyclerView.Adapter adapter, ViewGroup parent) {
        // As in the outgoing item, the holder receives the parent group as its view.
        return new AudioToMeViewHolder(parent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_chat_mess_audio_to_me;
    }
}
