/*
 * Holder for audio messages the user sent. The constructor styles the bubble, shows the delivery
 * status icon, and sets outgoing colors and equal side padding. On bind, a message not yet sent
 * triggers an upload when its upload status is 0 and keeps the buffering view until a
 * FileUploadedDataEvent for the same local file arrives. That event stores the uploaded file, puts
 * its remote URL in the text and marks the message sent, after which the play button and status
 * icon work as they do for any sent message.
 */
package ru.wz.android.chat.adapters.flexibleItems.audioMessages;

import android.util.Log;
import android.view.View;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder;
import ru.wz.android.chat.adapters.flexibleItems.views.ChatBubbleDrawable;
import ru.wz.android.events.FileUploadedDataEvent;
import ru.wz.android.models.WZFile;

public class AudioFromMeViewHolder extends AbstractAudioMessageViewHolder {

    private static final String TAG = "AudioFromMeViewHolder";

    public AudioFromMeViewHolder(View view) {
        super(view);
        layout.setBackgroundDrawable(new ChatBubbleDrawable(
                view.getContext(),
                R.color.chat_message_from_me_bg,
                1));
        ivStatus.setVisibility(View.VISIBLE);
        tvTime.setTextColor(view.getResources().getColor(R.color.text_color_from_me_secondary));
        tvDuration.setTextColor(view.getResources().getColor(R.color.text_color_from_me_secondary));
        audioBody.setColorResource(R.color.text_color_from_me);
        int paddingLeft = (int) layout.getResources().getDimension(R.dimen.chat_messages_list_padding_hor);
        int paddingRight = (int) layout.getResources().getDimension(R.dimen.chat_messages_list_padding_hor);
        layout.setPadding(paddingLeft, 0, paddingRight, 0);
    }

    @Override
    public void bindMessage(AbstractMessageItem messageItem, IViewClickListener viewHolderClickListener, boolean checkOldMessage) {
        super.bindMessage(messageItem, viewHolderClickListener, checkOldMessage);
        // Sent messages show their send or read icon; unsent ones keep the play button hidden,
        // since playClicked needs the text that the upload fills in.
        if (message.isSent()) {
            updateStatusDrawable();
        } else {
            Log.v(TAG, "Check status of not uploaded audio" + message.getId());
            if (messageInteractor.getUploadingAudioStatus(message.getFile().getLocalUrl()).getStatus() == 0) {
                messageInteractor.uploadFile(messageItem.getMessage(), messageItem.getOrder().getId());
            }
            vBuffering.setVisibility(View.VISIBLE);
            btnPlay.setVisibility(View.GONE);
            ivStatus.setImageDrawable(null);
        }
    }

    private void updateStatusDrawable() {
        int status;
        if (!message.isSent()) {
            status = R.drawable.ic_message_error;
        } else if (!message.isReadByPartner()) {
            status = R.drawable.ic_message_send;
        } else {
            status = R.drawable.ic_message_read;
        }
        ivStatus.setImageResource(status);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileUploaded(FileUploadedDataEvent event) {
        WZFile file = event.getFile();
        // Events are matched by local file path because the message has no remote URL before
        // upload; a message without a file or local URL ignores every upload event.
        if (message.getFile() == null || message.getFile().getLocalUrl() == null ||
                !message.getFile().getLocalUrl().equals(file.getLocalUrl())) {
            return;
        }
        message.setFile(file);
        message.setText(file.getRemoteUrl());
        message.setSent(true);
        vBuffering.setVisibility(View.GONE);
        btnPlay.setVisibility(View.VISIBLE);
        updateStatusDrawable();
        // updateState runs after the text is set so the play button reflects the player state for
        // the now playable message.
        updateState();
    }
}
