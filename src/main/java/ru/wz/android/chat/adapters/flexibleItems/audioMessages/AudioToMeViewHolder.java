/*
 * Holder for audio messages the user received, and it only restyles the shared audio view: the
 * incoming bubble and colors, no status icon, and different left and right padding. Binding is
 * left to the base class, and the header padding uses the incoming dimension.
 */
package ru.wz.android.chat.adapters.flexibleItems.audioMessages;

import android.view.View;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder;
import ru.wz.android.chat.adapters.flexibleItems.views.ChatBubbleDrawable;

public class AudioToMeViewHolder extends AbstractAudioMessageViewHolder {

    public AudioToMeViewHolder(View view) {
        super(view);
        layout.setBackgroundDrawable(new ChatBubbleDrawable(
                view.getContext(),
                R.color.chat_message_to_me_bg,
                0));
        // Delivery status is only tracked for the user's own messages, so the icon is hidden here.
        ivStatus.setVisibility(View.GONE);
        tvTime.setTextColor(view.getResources().getColor(R.color.text_color_to_me_secondary));
        tvDuration.setTextColor(view.getResources().getColor(R.color.text_color_to_me_secondary));
        audioBody.setColorResource(R.color.text_color_to_me);
        int paddingLeft = (int) layout.getResources().getDimension(R.dimen.chat_messages_list_padding_hor_dst);
        int paddingRight = (int) layout.getResources().getDimension(R.dimen.chat_message_time_padding_hor);
        layout.setPadding(paddingLeft, 0, paddingRight, 0);
    }

    @Override
    public void bindMessage(AbstractMessageItem messageItem, IViewClickListener viewHolderClickListener, boolean checkOldMessage) {
        super.bindMessage(messageItem, viewHolderClickListener, checkOldMessage);
    }

    @Override
    protected int getHeaderPaddingRes() {
        // Replaces the base header padding with the dimension for incoming messages.
        return R.dimen.chat_message_header_padding_incoming;
    }
}
