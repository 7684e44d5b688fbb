/*
 * Shows one communication-rate message in the chat list. bindMessage runs the shared superclass
 * binding first, then fills the bound CommunicationRateView with the message's rate.
 */
package ru.wz.android.chat.adapters.flexibleItems.commRateMessages;

import android.view.View;

import butterknife.BindView;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder;
import ru.wz.android.utils.CrashlyticsWZ;
import ru.wz.android.views.CommunicationRateView;

public class CommunicationRateViewHolder extends AbstractMessageViewHolder {

    /**
     * Assigned by CommunicationRateViewHolder_ViewBinding from the view with this id; the binding
     * throws if that view is missing.
     */
    @BindView(R.id.item_chat_mess_comm_rate)
    CommunicationRateView commRateView;

    public CommunicationRateViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindMessage(AbstractMessageItem item, IViewClickListener viewClickListener, boolean selectionInProgress) {
        super.bindMessage(item, viewClickListener, selectionInProgress);
        // Background changes are switched off on every bind, before the rate is applied.
        commRateView.setBackgroundChangeable(false);

        // A null rate does not throw: it is reported through CrashlyticsWZ with the message text,
        // id and type, and the view is not updated.
        if (item.getMessage().getRate() != null)
            commRateView.update(item.getMessage().getRate());
        else
            CrashlyticsWZ.logException(new IllegalArgumentException("CommunicationRate is null. Message : " + item.getMessage().getText()
                    + "MessageId : " + item.getMessage().getId()
                    + "MessageType : " + item.getMessage().getType())
            );
    }

}
