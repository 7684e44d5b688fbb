/*
 * Base list item for audio chat messages that hands header, message, order and own id to the
 * message item base and narrows view holder creation to audio holders.
 */
package ru.wz.android.chat.adapters.flexibleItems.audioMessages;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.chat.adapters.HeaderDate;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.OrderPublic;

public abstract class AbstractAudioMessageItem extends AbstractMessageItem {

    public AbstractAudioMessageItem(HeaderDate header, ChatMessage message, OrderPublic order, int ownId) {
        super(header, message, order, ownId);
    }

    /**
     * Subclasses choose the incoming or outgoing holder, and the narrowed return type lets callers
     * use the audio holder's members.
     */
    @Override
    public abstract AbstractAudioMessageViewHolder createViewHolder(RecyclerView.Adapter adapter, ViewGroup parent);
}
