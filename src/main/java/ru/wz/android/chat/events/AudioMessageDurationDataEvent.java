/*
 * Event that reports the duration of one audio message, keyed by message id; both values are set
 * once in the constructor.
 */
package ru.wz.android.chat.events;

import ru.wz.android.mvp.DataEvent;

public class AudioMessageDurationDataEvent extends DataEvent {

    private int messageId;
    private int duration;

    public AudioMessageDurationDataEvent(int messageId, int duration) {
        this.messageId = messageId;
        this.duration = duration;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getDuration() {
        return duration;
    }
}
