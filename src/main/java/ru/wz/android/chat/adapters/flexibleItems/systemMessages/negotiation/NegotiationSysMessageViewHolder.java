/*
 * Shows a negotiation system message whose buttons call negotiationAccept and negotiationCounter.
 * On each bind it compares the order's customer id with the signed-in user's id to get a role. It
 * then shows the buttons only to the side that must answer: the worker for a negotiation started
 * or renewed by the customer, and the employer for any other message type. Without a profile, the
 * buttons stay hidden.
 */
package ru.wz.android.chat.adapters.flexibleItems.systemMessages.negotiation;

import android.view.View;

import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.systemMessages.AbstractInteractiveSysMessageViewHolder;
import ru.wz.android.chat.adapters.flexibleItems.systemMessages.interfaces.ISystemMessageListener;
import ru.wz.android.data.UserRoleEnum;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.data.session.models.UserPrivate;

class NegotiationSysMessageViewHolder extends AbstractInteractiveSysMessageViewHolder {
    static final String TAG = "NegotiationSysMessageViewHolder";

    /**
     * The constructor accepts this without a null check, so both click handlers skip the call when
     * it is null.
     */
    private ISystemMessageListener negotiationSysMessageListener;

    NegotiationSysMessageViewHolder(View v,
                                    ISystemMessageListener systemMessageListener) {
        super(v);
        this.negotiationSysMessageListener = systemMessageListener;
    }

    @Override
    protected void leftBtnClicked() {
        if (negotiationSysMessageListener != null) negotiationSysMessageListener.negotiationAccept();
    }

    @Override
    protected void rightBtnClicked() {
        if (negotiationSysMessageListener != null) negotiationSysMessageListener.negotiationCounter();
    }

    @Override
    public void bindMessage(AbstractMessageItem messageItem, IViewClickListener clickListener, boolean enableKeepPosition) {
        super.bindMessage(messageItem, clickListener, enableKeepPosition);
        messageBodyView.setMessage(message);

        UserPrivate userProfile = messageInteractor.getUserProfile();
        if (userProfile != null) {
            UserRoleEnum r = messageItem.getOrder().getCustomerId() == userProfile.getPublic().getId() ? UserRoleEnum.EMPLOYER : UserRoleEnum.WORKER;
            // Example: a ReNegotiatingByCustomer message seen by a user whose id differs from the
            // customer id gives WORKER, so the controls show. The same message seen by the
            // customer hides them.
            if (message.getType() == ChatMessage.InitialNegotiatingByCustomer || message.getType() == ChatMessage.ReNegotiatingByCustomer) {
                //worker can reply only
                setControlsVisibility(r == UserRoleEnum.WORKER);
            } else {
                //employer can reply only
                setControlsVisibility(r == UserRoleEnum.EMPLOYER);
            }
        } else
            setControlsVisibility(false);
    }
}
