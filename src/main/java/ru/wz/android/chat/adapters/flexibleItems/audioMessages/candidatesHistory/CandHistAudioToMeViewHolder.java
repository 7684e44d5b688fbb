/*
 * Binds an incoming audio message row and fills in the sender's name and avatar. bindMessage first
 * lets the parent bind the audio content. It then either reuses the cached sender or clears the
 * header and asks messageInteractor for the sender's info. The answer comes back as a
 * UserInfoEvent on the main thread, and onUserInfoReceived caches that user and draws it. The user
 * field is the state shared by both paths, and it survives when the holder is rebound to another
 * message.
 */
package ru.wz.android.chat.adapters.flexibleItems.audioMessages.candidatesHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder;
import ru.wz.android.chat.adapters.flexibleItems.audioMessages.AudioToMeViewHolder;
import ru.wz.android.models.interfaces.IMobileUser;
import ru.wz.android.userinfo.events.UserInfoEvent;
import ru.wz.android.utils.ImageLoad;
import ru.wz.android.views.AvatarView;

/**
 * ViewHolder для Item сообщения с аудио-файлом Приходящее
 */

public class CandHistAudioToMeViewHolder extends AudioToMeViewHolder {

    static final String TAG = CandHistAudioToMeViewHolder.class.getSimpleName();
    @BindView(R.id.it_chat_message_avatar)
    AvatarView avatarView;
    @BindView(R.id.it_chat_message_name)
    TextView tvName;

    /**
     * Last sender shown by this holder; it is kept across rebinds so consecutive messages from the
     * same sender skip a lookup.
     */
    private IMobileUser user;

    public CandHistAudioToMeViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindMessage(AbstractMessageItem messageItem, AbstractMessageViewHolder.IViewClickListener viewClickListener, boolean showProgress) {
        super.bindMessage(messageItem, viewClickListener, showProgress);
        // вывод данных отправителя

        if (user != null && user.getId() == messageItem.getMessage().getFromId()) {
            // Example: with a cached user of id 5, a message from 5 is drawn at once with no
            // request, while a message from 7 falls to the else branch.
            showUserData();
        } else {
            // подгрузим информацию о пользователе
            tvName.setText(null);
            // Clearing the name and photo first keeps a recycled row from showing the previous
            // sender while the lookup is pending.
            avatarView.getPhotoView().setImageDrawable(null);
            messageInteractor.getUserInfo(messageItem.getMessage().getFromId());
        }
    }

    private void showUserData() {
        tvName.setText(user.getFullTitle());
        ImageLoad.loadAvatar(user.getAvatar(), avatarView.getPhotoView());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoReceived(UserInfoEvent event) {
        // An event can arrive before any message is bound; without this guard the fromId read
        // below would fail.
        if (message == null) {
            return;
        }

        if (message.getFromId() == event.getUser().getId()) {
            // Skips events for the sender already shown, so a repeated event for id 7 does not
            // redraw; a change from 5 to 7 replaces the cache.
            if (user == null || user.getId() != message.getFromId()) {
                user = event.getUser();
                showUserData();
            }
        }
    }
}
