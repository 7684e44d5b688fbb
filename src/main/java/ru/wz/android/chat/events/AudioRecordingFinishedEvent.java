/*
 * Event raised when an audio recording ends; it carries the recorded file and a code giving why
 * the recording stopped.
 */
package ru.wz.android.chat.events;

import java.io.File;

import ru.wz.android.mvp.DataEvent;

public class AudioRecordingFinishedEvent extends DataEvent {

    /**
     * Possible values for code; the constructor does not check that the code passed in is one of
     * these three.
     */
    public static final int USER_REQUEST = 0;
    public static final int MAX_DURATION_REACHED = 1;
    public static final int GENERAL_FAILURE = 2;

    private int code;
    private File file;

    public AudioRecordingFinishedEvent(File file, int code) {
        this.code = code;
        this.file = file;
    }

    public int getCode() {
        return code;
    }

    public File getFile() {
        return file;
    }
}
