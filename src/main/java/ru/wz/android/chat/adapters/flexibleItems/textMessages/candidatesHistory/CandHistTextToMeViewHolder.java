/*
 * Shows an incoming text message in the candidate-history chat together with the sender's avatar
 * and name, which arrive asynchronously. Binding a message registers the holder on the EventBus.
 * Unless the cached user already matches the sender, it clears the name and avatar and asks
 * messageInteractor for that user's info. The reply comes back as a UserInfoEvent on the main
 * thread, is cached in user and drawn by showUserData. Recycling the holder unregisters it from
 * the bus.
 */
package ru.wz.android.chat.adapters.flexibleItems.textMessages.candidatesHistory;

import android.view.View;

import butterknife.BindView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder;
import ru.wz.android.chat.adapters.flexibleItems.textMessages.AbstractTextMessageViewHolder;
import ru.wz.android.chat.adapters.flexibleItems.views.CandHistMessageBodyView;
import ru.wz.android.chat.adapters.flexibleItems.views.ChatBubbleDrawable;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.interfaces.IMobileUser;
import ru.wz.android.userinfo.events.UserInfoEvent;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.ImageLoad;
import ru.wz.android.views.AvatarView;

public class CandHistTextToMeViewHolder extends AbstractTextMessageViewHolder {

    private static final String TAG = CandHistTextToMeViewHolder.class.getSimpleName();

    @BindView(R.id.it_chat_message_avatar) AvatarView avatarView;

    /**
     * Last sender whose info was received. It is kept across binds, so a repeat sender is drawn at
     * once without a new request.
     */
    private IMobileUser user;
    private ChatMessage message;

    public CandHistTextToMeViewHolder(View view) {
        super(view);
        messageBodyView.setBackgroundDrawable(
                new ChatBubbleDrawable(
                        view.getContext(), R.color.chat_message_to_me_bg, 0));
    }

    @Override
    public void bindMessage(
        AbstractMessageItem item, AbstractMessageViewHolder.IViewClickListener listener, boolean selected
    ) {
        super.bindMessage(item, listener, selected);
        subscribeToEventBus();
        message = item.getMessage();
        // Example: with user id 7 cached, a message from 7 skips the request, while a message from
        // 9 blanks the name and avatar before asking for 9. This keeps the previous sender's data
        // from showing while 9 loads.
        if (user == null || user.getId() != item.getMessage().getFromId()) {
            ((CandHistMessageBodyView) messageBodyView).setSenderName(null);
            avatarView.getPhotoView().setImageDrawable(null);
            messageInteractor.getUserInfo(item.getMessage().getFromId());
        } else {
            showUserData();
        }
    }

    @Override
    public void onViewRecycled() {
        unSubscribeFromEventBus();
        super.onViewRecycled();
    }

    private void subscribeToEventBus() {
        EBusUtil.register(this);
    }

    private void unSubscribeFromEventBus() {
        EBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoReceived(UserInfoEvent event) {
        // Events for any other user are ignored, as is a repeat event for the user already shown.
        if (message != null && message.getFromId() == event.getUser().getId()) {
            if (user == null || user.getId() != message.getFromId()) {
                user = event.getUser();
                showUserData();
            }
        }
    }

    private void showUserData() {
        ImageLoad.loadAvatar(user.getAvatar(), avatarView.getPhotoView());
        ((CandHistMessageBodyView)messageBodyView).setSenderName(user.getFullTitle());
    }
}
