/*
 * Binds an approval system message and routes its two buttons to the listener. bindMessage sets
 * userRole to EMPLOYER when the signed-in user is the order's customer, and shows the controls
 * only in that case. leftBtnClicked reads the stored role to choose approveCompletion or
 * markAsCompleted, while rightBtnClicked asks for returnToWork. The role is only set during a bind
 * that finds a profile, so a click before such a bind sees UNDEFINED and takes the markAsCompleted
 * branch.
 */
package ru.wz.android.chat.adapters.flexibleItems.systemMessages.approve;

import android.view.View;

import androidx.annotation.Nullable;

import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.systemMessages.AbstractInteractiveSysMessageViewHolder;
import ru.wz.android.chat.adapters.flexibleItems.systemMessages.interfaces.ISystemMessageListener;
import ru.wz.android.data.UserRoleEnum;
import ru.wz.android.data.session.models.UserPrivate;

class ApproveSysMessageViewHolder extends AbstractInteractiveSysMessageViewHolder {
    static final String TAG = "ApproveSysMessageViewHolder";

    private ISystemMessageListener systemMessageListener;
    /**
     * A bind without a user profile does not reset this value, so the role from the previous bind
     * of this recycled holder stays in place.
     */
    private UserRoleEnum userRole = UserRoleEnum.UNDEFINED;

    ApproveSysMessageViewHolder(View v, @Nullable ISystemMessageListener systemMessageListener) {
        super(v);
        this.systemMessageListener = systemMessageListener;
    }

    @Override
    protected void leftBtnClicked() {
        if (systemMessageListener != null) {
            if (userRole == UserRoleEnum.EMPLOYER)
                systemMessageListener.approveCompletion();
            else
                systemMessageListener.markAsCompleted();
        }
    }

    @Override
    protected void rightBtnClicked() {
        if (systemMessageListener != null) {
            systemMessageListener.returnToWork();
        }
    }

    @Override
    public void bindMessage(AbstractMessageItem abstractMessageItem,
                            IViewClickListener clickListener,
                            boolean enableKeepPosition) {
        super.bindMessage(abstractMessageItem, clickListener, enableKeepPosition);
        messageBodyView.setMessage(message);

        UserPrivate userProfile = messageInteractor.getUserProfile();
        if (userProfile != null) {
            // Example: with customer id 7, a profile id of 7 gives EMPLOYER and any other id gives
            // WORKER.
            UserRoleEnum r = abstractMessageItem.getOrder().getCustomerId() == userProfile.getPublic().getId() ? UserRoleEnum.EMPLOYER : UserRoleEnum.WORKER;
            userRole = r;
            setControlsVisibility(r == UserRoleEnum.EMPLOYER);
        } else
            setControlsVisibility(false);
    }
}
