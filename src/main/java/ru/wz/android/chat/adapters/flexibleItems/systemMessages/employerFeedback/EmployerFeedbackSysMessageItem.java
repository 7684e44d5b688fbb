/*
 * Represents the chat list entry for the employer-feedback system message. It hands its data to
 * the interactive base item, builds the matching holder with the inherited systemMessageListener,
 * and names its layout. Unlike the approval and negotiation items, it overrides isInteractive to
 * return true.
 */
package ru.wz.android.chat.adapters.flexibleItems.systemMessages.employerFeedback;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.HeaderDate;
import ru.wz.android.chat.adapters.flexibleItems.systemMessages.AbstractInteractiveSysMessageItem;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.OrderPublic;

public class EmployerFeedbackSysMessageItem extends
        AbstractInteractiveSysMessageItem<EmployerFeedbackSysMessageViewHolder> {
    static final String TAG = "EmployerFeedbackSysMessageItem";

    public EmployerFeedbackSysMessageItem(@NonNull HeaderDate headerDate,
                                          @NonNull ChatMessage message,
                                          @NonNull OrderPublic order,
                                          int headerPosition) {
        super(headerDate, message, order, headerPosition);
    }

    @Override
    public EmployerFeedbackSysMessageViewHolder createViewHolder(RecyclerView.Adapter adapter, ViewGroup parent) {
        return new EmployerFeedbackSysMessageViewHolder(parent, systemMessageListener);
    }

    /**
     * Reports this entry as interactive whatever the message or order state, even when the holder
     * hides its controls.
     */
    @Override
    public boolean isInteractive() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_chat_mess_system_employer_feedback;
    }
}
