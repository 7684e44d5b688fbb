/*
 * Event that pairs an audio message id with a buffering percentage; both values are fixed by the
 * constructor and are only read back afterwards.
 */
package ru.wz.android.chat.events;

import ru.wz.android.mvp.DataEvent;

public class AudioMessageBufferingDataEvent extends DataEvent {

    private int messageId;
    private int percent;

    public AudioMessageBufferingDataEvent(int messageId, int percent) {
        this.messageId = messageId;
        this.percent = percent;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getPercent() {
        return percent;
    }
}
