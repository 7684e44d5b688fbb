/*
 * Base holder for plain text chat messages. After the shared AbstractMessageViewHolder binding, it
 * passes the item's message to the bound body view. The outgoing and incoming holders extend it to
 * add a bubble background, alignment and an error marker.
 */
package ru.wz.android.chat.adapters.flexibleItems.textMessages;

import android.view.View;

import butterknife.BindView;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder;
import ru.wz.android.chat.adapters.flexibleItems.views.MessageBodyView;

public class AbstractTextMessageViewHolder extends AbstractMessageViewHolder {

    @BindView(R.id.it_chat_message_body)
    protected MessageBodyView messageBodyView;

    public AbstractTextMessageViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindMessage(AbstractMessageItem abstractMessageItem, IViewClickListener clickListener, boolean enableKeepPosition) {
        super.bindMessage(abstractMessageItem, clickListener, enableKeepPosition);
        messageBodyView.setMessage(abstractMessageItem.getMessage());
    }
}
