/*
 * Binds an incoming image message row and adds the sender's full name. bindMessage delegates the
 * image content to the parent first, then shows the cached user if its id equals the message's
 * fromId. If not, it clears the name and asks messageInteractor to look the sender up. The lookup
 * result is delivered as a UserInfoEvent on the main thread, where onUserInfoReceived caches the
 * user and writes its title.
 */
package ru.wz.android.chat.adapters.flexibleItems.imageMessages.candidatesHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder;
import ru.wz.android.chat.adapters.flexibleItems.imageMessages.AbstractImageMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.imageMessages.ImageToMeViewHolder;
import ru.wz.android.models.interfaces.IMobileUser;
import ru.wz.android.userinfo.events.UserInfoEvent;

/**
 * ViewHolder для Item сообщения с изображением Приходящее
 */

public class CandHistImageToMeViewHolder extends ImageToMeViewHolder {

    static final String TAG = CandHistImageToMeViewHolder.class.getSimpleName();
    @BindView(R.id.it_chat_message_name)
    TextView tvName;

    /**
     * Cached sender from the last accepted event; it is reused while consecutive bound messages
     * share its id.
     */
    private IMobileUser user;

    public CandHistImageToMeViewHolder(View view, AbstractImageMessageItem.IImageMessageListener listener) {
        super(view, listener);
    }

    @Override
    public void bindMessage(AbstractMessageItem messageItem, AbstractMessageViewHolder.IViewClickListener viewClickListener, boolean showProgress) {
        // вформапция о верстке и событиях
        super.bindMessage(messageItem, viewClickListener, showProgress);

        // вывод данных отправителя

        if (user != null && user.getId() == messageItem.getMessage().getFromId()) {
            // Cache hit: with cached id 5 and a message from 5, the title is shown immediately and
            // no request is sent.
            showUserData();
        } else {
            // подгрузим информацию о пользователе
            tvName.setText(null);
            // Cache miss: with cached id 5 and a message from 7, the name stays empty until an
            // event for 7 arrives.
            messageInteractor.getUserInfo(messageItem.getMessage().getFromId());
        }
    }

    private void showUserData() {
        tvName.setText(user.getFullTitle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoReceived(UserInfoEvent event) {
        if (message == null) {
            // Guards against events delivered while no message is bound to this holder.
            return;
        }

        if (message.getFromId() == event.getUser().getId()) {
            // Only a new or different sender replaces the cache, so duplicate events for the
            // current sender cause no redraw.
            if (user == null || user.getId() != message.getFromId()) {
                user = event.getUser();
                showUserData();
            }
        }
    }
}
