/*
 * Event that signals playback of the audio message with the given id was paused.
 */
package ru.wz.android.chat.events;

import ru.wz.android.mvp.DataEvent;

public class AudioMessagePausedDataEvent extends DataEvent {

    private int messageId;

    public AudioMessagePausedDataEvent(int messageId) {
        this.messageId = messageId;
    }

    public int getMessageId() {
        return messageId;
    }
}
