/*
 * Shows one audio chat message with a play/pause button, a buffering indicator, time and duration
 * text, a progress body and a 1x/2x speed toggle. On bind it subscribes to the event bus and asks
 * the message interactor for the current player state, and on recycle it unsubscribes. Clicks send
 * play, pause and resume requests to the interactor. Player events come back over the bus, are
 * filtered by message id, and switch the button, the buffering view, the duration text and the
 * progress. The duration field is shared between those events and the stopped view.
 */
package ru.wz.android.chat.adapters.flexibleItems.audioMessages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder;
import ru.wz.android.chat.adapters.flexibleItems.audioMessages.views.AudioBodyView;
import ru.wz.android.chat.events.AudioMessageBufferingDataEvent;
import ru.wz.android.chat.events.AudioMessageDurationDataEvent;
import ru.wz.android.chat.events.AudioMessageFinishedDataEvent;
import ru.wz.android.chat.events.AudioMessagePausedDataEvent;
import ru.wz.android.chat.events.AudioMessageProgressDataEvent;
import ru.wz.android.data.MediaPlayerProvider;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.extensions.byClass.LongKt;

public class AbstractAudioMessageViewHolder extends AbstractMessageViewHolder {

    @BindView(R.id.it_chat_message_audio_play_button)
    protected ImageView btnPlay;

    @BindView(R.id.it_chat_message_audio_buffering)
    protected View vBuffering;

    @BindView(R.id.it_chat_message_audio_time)
    protected TextView tvTime;

    @BindView(R.id.it_chat_message_audio_status)
    protected ImageView ivStatus;

    @BindView(R.id.it_chat_message_audio_duration)
    protected TextView tvDuration;

    @BindView(R.id.it_chat_message_audio_body)
    protected AudioBodyView audioBody;

    @BindView(R.id.it_chat_message_audio_layout)
    protected View layout;

    @BindView(R.id.it_chat_message_audio_speed)
    protected ImageView ivSpeed;

    /**
     * Last known duration in ms for the bound message; 0 means unknown, so showStopped leaves the
     * duration text alone and durationRetrieved may still fill it in.
     */
    int duration;
    /**
     * Speed choice kept per holder and sent with every play and resume request.
     */
    boolean isSpeedX2 = false;

    public AbstractAudioMessageViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindMessage(AbstractMessageItem messageItem, IViewClickListener viewHolderClickListener, boolean checkOldMessage) {
        super.bindMessage(messageItem, viewHolderClickListener, checkOldMessage);
        // process eventBus
        EBusUtil.register(this);
        // update time
        tvTime.setText(LongKt.chatMessageTimeFromMs(message.getDate()));
        // update state
        duration = 0;
        // Duration is reset to 0 before updateState because a holder is reused for other messages,
        // and a stale value from the previous message would otherwise show in the stopped state.
        updateState();
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        // Pairs with the register in bindMessage so a recycled holder stops reacting to player
        // events for its old message.
        EBusUtil.unregister(this);
    }

    /**
     * Maps the interactor's player state for this message to the matching view; a status outside
     * the four handled here leaves the views as they are.
     */
    void updateState() {
        int status = messageInteractor.getAudioMessageStatus(message);
        switch (status) {
            case MediaPlayerProvider.STATE_IDLE:
                showStopped();
                break;
            case MediaPlayerProvider.STATE_PREPARING:
                showBuffering();
                break;
            case MediaPlayerProvider.STATE_PLAYING:
                showPlaying();
                break;
            case MediaPlayerProvider.STATE_PAUSED:
                showPaused();
                break;
        }
    }

    @OnClick(R.id.it_chat_message_audio_speed)
    void speedClicked() {
        // The icon changes at once, but only a message that is playing now is resumed with the new
        // speed; a paused or idle one takes the speed on its next resume or play.
        isSpeedX2 = !isSpeedX2;
        if (isSpeedX2) {
            ivSpeed.setImageResource(R.drawable.pic_msg_audio_2x);
        } else {
            ivSpeed.setImageResource(R.drawable.pic_msg_audio_1x);
        }
        int status = messageInteractor.getAudioMessageStatus(message);
        if (status == MediaPlayerProvider.STATE_PLAYING) {
            messageInteractor.resumeAudioMessage(isSpeedX2);
        }
    }

    @OnClick(R.id.it_chat_message_audio_play_button)
    void playClicked() {
        // Without text there is nothing to play; once an outgoing upload finishes, the outgoing
        // holder puts the remote file URL into the text.
        if (message.getText() == null) {
            return;
        }
        int status = messageInteractor.getAudioMessageStatus(message);
        // Idle starts playback and shows buffering right away, playing pauses, and paused resumes
        // at the chosen speed; a click while preparing does nothing.
        switch (status) {
            case MediaPlayerProvider.STATE_IDLE:
                showBuffering();
                messageInteractor.playAudioMessage(message, isSpeedX2);
                break;
            case MediaPlayerProvider.STATE_PLAYING:
                messageInteractor.pauseAudioMessage();
                break;
            case MediaPlayerProvider.STATE_PAUSED:
                messageInteractor.resumeAudioMessage(isSpeedX2);
                break;
        }
    }

    private void showBuffering() {
        vBuffering.setVisibility(View.VISIBLE);
        btnPlay.setVisibility(View.GONE);
    }

    private void showPlaying() {
        vBuffering.setVisibility(View.GONE);
        btnPlay.setVisibility(View.VISIBLE);
        btnPlay.setImageResource(R.drawable.ic_pause);
    }

    private void showPaused() {
        vBuffering.setVisibility(View.GONE);
        btnPlay.setVisibility(View.VISIBLE);
        btnPlay.setImageResource(R.drawable.ic_play);
    }

    /**
     * Stopped looks like paused, but it also shows the full duration when known and hides the
     * progress in the body.
     */
    private void showStopped() {
        vBuffering.setVisibility(View.GONE);
        btnPlay.setVisibility(View.VISIBLE);
        btnPlay.setImageResource(R.drawable.ic_play);
        if (duration != 0) {
            tvDuration.setText(LongKt.durationMsToStringMS(duration));
        }
        audioBody.hideProgress();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void durationRetrieved(AudioMessageDurationDataEvent event) {
        // Only the first duration for this message is taken; later ones are ignored until
        // bindMessage resets the field to 0.
        if (duration != 0 || event.getMessageId() != message.getId()) {
            return;
        }
        duration = event.getDuration();
        tvDuration.setText(LongKt.durationMsToStringMS(event.getDuration()));
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void progressChanged(AudioMessageProgressDataEvent event) {
        if (event.getMessageId() != message.getId()) {
            return;
        }
        // Progress events carry the duration too, so the field is refreshed here; e.g. progress
        // 15000 with duration 60000 ms shows both values formatted and joined by a slash, and
        // moves the body to that position.
        duration = event.getDuration();
        tvDuration.setText(LongKt.durationMsToStringMS(event.getProgress()) + "/" + LongKt.durationMsToStringMS(event.getDuration()));
        audioBody.setDuration(event.getDuration());
        audioBody.setProgress(event.getProgress());
        // Any progress event means playback is under way, so the pause button is shown, which also
        // clears a buffering view left over from playClicked.
        showPlaying();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void buffering(AudioMessageBufferingDataEvent event) {
        if (event.getMessageId() != message.getId()) {
            return;
        }
        // Any percent below 100, e.g. 40, keeps the buffering view; exactly 100 shows the pause
        // button.
        if (event.getPercent() != 100) {
            showBuffering();
        } else {
            showPlaying();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paused(AudioMessagePausedDataEvent event) {
        if (event.getMessageId() != message.getId()) {
            return;
        }
        showPaused();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finished(AudioMessageFinishedDataEvent event) {
        if (event.getMessageId() != message.getId()) {
            return;
        }
        // The end of playback returns the holder to the stopped look with the full duration.
        showStopped();
    }
}
