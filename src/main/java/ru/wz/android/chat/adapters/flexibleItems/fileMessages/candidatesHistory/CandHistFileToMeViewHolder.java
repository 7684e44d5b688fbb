/*
 * Binds an incoming file message row and shows the sender's full name above it. After the parent
 * binds the file content, bindMessage reuses the cached user when its id matches the message's
 * fromId. Otherwise it blanks the name and requests the sender's info through messageInteractor.
 * The reply arrives as a UserInfoEvent on the main thread, and onUserInfoReceived stores it in
 * user and writes the name.
 */
package ru.wz.android.chat.adapters.flexibleItems.fileMessages.candidatesHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder;
import ru.wz.android.chat.adapters.flexibleItems.fileMessages.AbstractFileMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.fileMessages.FileToMeViewHolder;
import ru.wz.android.models.interfaces.IMobileUser;
import ru.wz.android.userinfo.events.UserInfoEvent;

/**
 * ViewHolder для Item сообщения с файлом Приходящее
 */

public class CandHistFileToMeViewHolder extends FileToMeViewHolder {

    static final String TAG = CandHistFileToMeViewHolder.class.getSimpleName();
    @BindView(R.id.it_chat_message_name)
    TextView tvName;

    /**
     * Sender cached from the latest matching event; only its id and full title are read here.
     */
    private IMobileUser user;

    public CandHistFileToMeViewHolder(View view, AbstractFileMessageItem.IFileMessageListener listener) {
        super(view, listener);
    }

    @Override
    public void bindMessage(AbstractMessageItem messageItem, AbstractMessageViewHolder.IViewClickListener viewClickListener, boolean showProgress) {
        // вформапция о верстке и событиях
        super.bindMessage(messageItem, viewClickListener, showProgress);

        // вывод данных отправителя

        if (user != null && user.getId() == messageItem.getMessage().getFromId()) {
            // The sender matches the cached one, for example both id 5, so the name is drawn
            // without a new request.
            showUserData();
        } else {
            // подгрузим информацию о пользователе
            tvName.setText(null);
            // The name stays blank until a UserInfoEvent for this fromId is delivered.
            messageInteractor.getUserInfo(messageItem.getMessage().getFromId());
        }
    }

    private void showUserData() {
        tvName.setText(user.getFullTitle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoReceived(UserInfoEvent event) {
        if (message == null) {
            // No message is bound yet, so there is no sender to compare the event against.
            return;
        }

        if (message.getFromId() == event.getUser().getId()) {
            // The outer check ignores events for other senders; this one avoids a redraw when the
            // matching user is already cached.
            if (user == null || user.getId() != message.getFromId()) {
                user = event.getUser();
                showUserData();
            }
        }
    }
}
