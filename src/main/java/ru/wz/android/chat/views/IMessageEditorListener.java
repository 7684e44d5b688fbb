/*
 * Callbacks a message editor uses to hand sends, recording steps, attachment requests and text
 * changes to its host; the host also answers the recording permission check through the boolean
 * method.
 */
package ru.wz.android.chat.views;

import java.io.File;
import java.util.List;

public interface IMessageEditorListener {
    void textMessageSend(String text, String quote);
    void audioMessageSend(File audioFile);
    void fileMessageSend(List<File> files);
    void fileAndTextMessageSend(List<File> files, String text);
    void cancelRecording();
    void clickedAudioPlayButton();
    boolean audioRecordingCheckPermission();
    void audioRecordingStart();
    void audioRecordingFinish();
    void requestAttachFile();
    void attachRemoved();
    void textChanged(String text);
    void showEnterMessageOrFile();
}
