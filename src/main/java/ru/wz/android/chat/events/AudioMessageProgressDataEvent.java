/*
 * Event that carries an audio message's playback position together with its total duration, so a
 * receiver can draw progress without a separate duration event.
 */
package ru.wz.android.chat.events;

import ru.wz.android.mvp.DataEvent;

public class AudioMessageProgressDataEvent extends DataEvent {

    private int messageId;
    private int duration;
    private int progress;

    /**
     * The argument order is id, duration, then progress; swapping the last two compiles silently
     * because both are int.
     */
    public AudioMessageProgressDataEvent(int messageId, int duration, int progress) {
        this.messageId = messageId;
        this.duration = duration;
        this.progress = progress;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getDuration() {
        return duration;
    }

    public int getProgress() {
        return progress;
    }
}
