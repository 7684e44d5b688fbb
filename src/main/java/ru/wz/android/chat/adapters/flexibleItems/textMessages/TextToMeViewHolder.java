/*
 * Holder for incoming text messages. It sets an incoming-coloured ChatBubbleDrawable on the body
 * once at construction, leaves the inherited binding unchanged, and supplies its own header
 * padding dimension.
 */
package ru.wz.android.chat.adapters.flexibleItems.textMessages;

import android.view.View;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.views.ChatBubbleDrawable;

public class TextToMeViewHolder extends AbstractTextMessageViewHolder {
    public TextToMeViewHolder(View v) {
        super(v);
        messageBodyView.setBackgroundDrawable(new ChatBubbleDrawable(v.getContext(), R.color.chat_message_to_me_bg, 0));
    }

    @Override
    public void bindMessage(AbstractMessageItem abstractMessageItem, IViewClickListener clickListener, boolean enableKeepPosition) {
        super.bindMessage(abstractMessageItem, clickListener, enableKeepPosition);
    }

    /**
     * Supplies the incoming header padding dimension in place of the base holder's value.
     */
    @Override
    protected int getHeaderPaddingRes() {
        return R.dimen.chat_message_header_padding_incoming;
    }
}
