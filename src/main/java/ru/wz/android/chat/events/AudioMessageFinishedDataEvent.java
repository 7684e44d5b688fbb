/*
 * Event that signals playback of the audio message with the given id has finished.
 */
package ru.wz.android.chat.events;

import ru.wz.android.mvp.DataEvent;

public class AudioMessageFinishedDataEvent extends DataEvent {

    private int messageId;

    public AudioMessageFinishedDataEvent(int messageId) {
        this.messageId = messageId;
    }

    public int getMessageId() {
        return messageId;
    }
}
