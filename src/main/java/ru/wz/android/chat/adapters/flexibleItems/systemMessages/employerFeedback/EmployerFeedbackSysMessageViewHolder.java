/*
 * Shows the employer-feedback system message and decides whether its feedback button appears.
 * Binding fills the message body. The controls are shown only to a signed-in user who is not the
 * order's customer, while the chat is open and no rating text exists. A left-button tap calls
 * employerFeedback, and the right button does nothing.
 */
package ru.wz.android.chat.adapters.flexibleItems.systemMessages.employerFeedback;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.systemMessages.AbstractInteractiveSysMessageViewHolder;
import ru.wz.android.chat.adapters.flexibleItems.systemMessages.interfaces.ISystemMessageListener;
import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.models.OrderPublic;

class EmployerFeedbackSysMessageViewHolder extends AbstractInteractiveSysMessageViewHolder {
    static final String TAG = "EmployerFeedbackSysMessageViewHolder";

    private ISystemMessageListener systemMessageListener;

    EmployerFeedbackSysMessageViewHolder(View v, @Nullable ISystemMessageListener systemMessageListener) {
        super(v);
        this.systemMessageListener = systemMessageListener;
    }

    @Override
    protected void leftBtnClicked() {
        if (systemMessageListener != null) systemMessageListener.employerFeedback();
    }

    /**
     * Left empty, so a right-button tap has no effect for this message type.
     */
    @Override
    protected void rightBtnClicked() {

    }

    @Override
    public void bindMessage(AbstractMessageItem messageItem,
                            @Nullable IViewClickListener clickListener,
                            boolean enableKeepPosition) {
        super.bindMessage(messageItem, clickListener, enableKeepPosition);

        messageBodyView.setMessage(message);
        //check if controls should be visible
        UserPrivate userProfile = messageInteractor.getUserProfile();
        if (userProfile != null) {
            OrderPublic order = messageItem.getOrder();

            if (order.getCustomerId() != userProfile.getPublic().getId()) {
                // Example: a worker viewing an open chat with null or empty rating text sees the
                // controls. Once the chat is closed or any rating text is present, they are
                // hidden.
                setControlsVisibility(!order.getChatClosed() && TextUtils.isEmpty(order.getRatingText()));
            } else {
                setControlsVisibility(false);
            }
        } else
            setControlsVisibility(false);
    }
}
