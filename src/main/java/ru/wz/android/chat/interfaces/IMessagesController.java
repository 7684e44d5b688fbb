/*
 * Exposes start and stop calls plus a request to try uploading messages.
 */
package ru.wz.android.chat.interfaces;

public interface IMessagesController {
    void start();

    void stop();

    void tryUploadMessages();
}
