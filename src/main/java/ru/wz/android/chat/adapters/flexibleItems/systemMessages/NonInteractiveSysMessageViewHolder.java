/*
 * View holder for passive system messages. After the base binding, it puts the item's message into
 * the body view. Unlike the interactive holder, it leaves the message time visibility unchanged.
 */
package ru.wz.android.chat.adapters.flexibleItems.systemMessages;

import android.view.View;

import butterknife.BindView;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder;
import ru.wz.android.chat.adapters.flexibleItems.views.MessageBodyView;

public class NonInteractiveSysMessageViewHolder extends AbstractMessageViewHolder {
    @SuppressWarnings("unused")
    static final String TAG = "NonInteractiveSysMessageViewHolder";

    @BindView(R.id.it_chat_message_body) protected MessageBodyView messageBodyView;

    @SuppressWarnings("unused")
    public NonInteractiveSysMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindMessage(AbstractMessageItem item, IViewClickListener clickListener, boolean hasHeader) {
        super.bindMessage(item, clickListener, hasHeader);
        // Set after the base binding on every bind, so a recycled holder never keeps a previous
        // message's content.
        messageBodyView.setMessage(item.getMessage());
    }
}
