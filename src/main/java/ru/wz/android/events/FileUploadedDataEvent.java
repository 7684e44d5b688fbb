/*
 * Event for an uploaded file that carries the WZFile and, optionally, the ChatMessage linked to
 * it.
 */
package ru.wz.android.events;

import javax.annotation.Nullable;

import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.WZFile;
import ru.wz.android.mvp.DataEvent;

public class FileUploadedDataEvent extends DataEvent {
    private WZFile file;
    @Nullable
    private ChatMessage message;

    /**
     * Delegates with a null message, so getMessage returns null for events built this way.
     */
    public FileUploadedDataEvent(WZFile file) {
        this(file, null);
    }

    public FileUploadedDataEvent(WZFile file, @Nullable ChatMessage message) {
        this.file = file;
        this.message = message;
    }

    public WZFile getFile() {
        return file;
    }

    @Nullable
    public ChatMessage getMessage() {
        return message;
    }
}
