/*
 * Holder for outgoing text messages. The constructor gives the body an outgoing-coloured
 * ChatBubbleDrawable, hides the error marker, and aligns the bubble's LinearLayout parent to the
 * right of its RelativeLayout. Each bind shows the error marker when the message reports an error.
 * Tapping the marker sends the adapter position and message id to viewClickListener.
 */
package ru.wz.android.chat.adapters.flexibleItems.textMessages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.views.ChatBubbleDrawable;

public class TextFromMeViewHolder extends AbstractTextMessageViewHolder {
    @BindView(R.id.it_chat_message_error)
    View messageErrorView;

    public TextFromMeViewHolder(View v) {
        super(v);

        messageBodyView.setBackgroundDrawable(new ChatBubbleDrawable(v.getContext(), R.color.chat_message_from_me_bg, 1));
        //error should be hidden just after inflating
        messageErrorView.setVisibility(View.GONE);

        // The casts require the body to sit directly in a LinearLayout whose own layout params are
        // RelativeLayout params; any other layout structure throws ClassCastException here.
        LinearLayout lwb = (LinearLayout) messageBodyView.getParent();
        RelativeLayout.LayoutParams lwbParams = (RelativeLayout.LayoutParams) lwb.getLayoutParams();
        lwbParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    }

    @Override
    public void bindMessage(AbstractMessageItem abstractMessageItem, IViewClickListener clickListener, boolean enableKeepPosition) {
        super.bindMessage(abstractMessageItem, clickListener, enableKeepPosition);

        // Both branches are needed because a recycled holder keeps the visibility left by its
        // previous message.
        if (message.isError()) {
            messageErrorView.setVisibility(View.VISIBLE);
        } else {
            messageErrorView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.it_chat_message_error)
    public void errorClicked() {
        viewClickListener.onErrorClicked(getAdapterPosition(), message.getId());
    }
}
