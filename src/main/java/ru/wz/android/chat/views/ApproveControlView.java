/*
 * Inflates the approval control layout into itself, binds its two buttons, and forwards each
 * button click to the system-message listener given at construction. A click does nothing when
 * that listener is null.
 */
package ru.wz.android.chat.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.systemMessages.interfaces.ISystemMessageListener;

public class ApproveControlView extends LinearLayout {

    private ISystemMessageListener listener;

    public ApproveControlView(Context context, ISystemMessageListener listener) {
        super(context);
        inflate(getContext(), R.layout.view_chat_control_approve, this);
        this.listener = listener;
        // Binding has to come after inflation, because the binding looks up both button ids among
        // the inflated children.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.v_chat_control_approve_btn_accept)
    public void acceptClicked() {
        if (listener != null) listener.approveCompletion();
    }

    @OnClick(R.id.v_chat_control_approve_btn_to_work)
    public void returnToWorkClicked() {
        if (listener != null) listener.returnToWork();
    }
}
