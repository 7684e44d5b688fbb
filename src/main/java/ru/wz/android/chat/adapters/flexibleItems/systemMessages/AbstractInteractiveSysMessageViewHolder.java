/*
 * Base view holder for system messages that have a left and a right button. It binds the message
 * body and the button container and routes the two button clicks to abstract handlers. It hides
 * the message time on each bind and uses the interactive header padding.
 */
package ru.wz.android.chat.adapters.flexibleItems.systemMessages;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder;
import ru.wz.android.chat.adapters.flexibleItems.views.MessageBodyView;

public abstract class AbstractInteractiveSysMessageViewHolder extends AbstractMessageViewHolder {

    @BindView(R.id.it_chat_message_body) protected MessageBodyView messageBodyView;
    @BindView(R.id.it_chat_message_system_buttons_layout) protected View buttonsLayout;

    public AbstractInteractiveSysMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected int getHeaderPaddingRes() {
        return R.dimen.chat_message_header_padding_interactive;
    }

    /**
     * The matching binding class wires these handlers to the buttons through debounced click
     * listeners.
     */
    @OnClick(R.id.it_chat_message_system_btn_left)
    protected abstract void leftBtnClicked();

    @OnClick(R.id.it_chat_message_system_btn_right)
    protected abstract void rightBtnClicked();

    @Override
    public void bindMessage(AbstractMessageItem item, IViewClickListener clickListener, boolean hasHeader) {
        super.bindMessage(item, clickListener, hasHeader);
        // Runs after the base binding on every bind, so a recycled holder always ends up with the
        // time hidden.
        messageBodyView.setTimeVisible(false);
    }

    @SuppressWarnings("unused")
    protected void setControlsVisibility(boolean isVisible) {
        if (isVisible) {
            buttonsLayout.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the row gives up the buttons' space.
            buttonsLayout.setVisibility(View.GONE);
        }
    }
}
