/*
 * Operations a chat message item needs from its host: the current user's profile, starting,
 * polling and cancelling file downloads and uploads, deleting a message by its local id, and
 * controlling audio playback. Transfers are looked up by message id, url or uuid, and the status
 * getters marked Nullable may return null.
 */
package ru.wz.android.chat.adapters.flexibleItems.interfaces;

import androidx.annotation.Nullable;

import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.models.WZFile;
import ru.wz.android.mvp.interfaces.Interactor;

public interface IMessageInteractor extends Interactor {
    UserPrivate getUserProfile();

    void downloadFile(int msgId, WZFile wzFile);
    @Nullable WZFile getDownloadingFileStatus(String url);
    void cancelDownloading(WZFile attachedImage);

    void uploadFile(ChatMessage message, int fileType);
    @Nullable WZFile getUploadingFileStatus(String uuid);
    WZFile getUploadingAudioStatus(String uuid);
    WZFile getDownloadingOutgoingFileStatus(String uuid);

    void cancelUploading(WZFile wzFile);
    void deleteMessage(int localId);

    // Audio
    void playAudioMessage(ChatMessage message, boolean autoPlay);
    void resumeAudioMessage(boolean autoPlay);
    void pauseAudioMessage();
    int getAudioMessageStatus(ChatMessage message);
}
