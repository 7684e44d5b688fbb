/*
 * Gives chat message views a single entry point to session, file transfer, message and audio
 * playback services. Each method forwards to one of four injected providers. The only work of its
 * own is logging the URL or path when a transfer starts.
 */
package ru.wz.android.chat.adapters.flexibleItems;

import android.util.Log;

import javax.inject.Inject;

import ru.wz.android.chat.adapters.flexibleItems.interfaces.IMessageInteractor;
import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.media.MediaPlayerProvider;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.models.WZFile;

public class MessageInteractor implements IMessageInteractor {

    private static final String TAG = "MessageInteractor";

    @Inject
    SessionRepository sessionRepository;
    @Inject
    FilesProvider filesProvider;
    @Inject
    MessagesProvider messagesProvider;
    @Inject
    MediaPlayerProvider mediaPlayerProvider;

    /**
     * The fields are filled by the main component. When Injector returns no component, injection
     * is skipped and all four fields stay null.
     */
    public MessageInteractor() {
        MainComponent injector = Injector.getMainComponent();
        if (injector != null) {
            injector.inject(this);
        }
    }

    @Override
    public UserPrivate getUserProfile() {
        // Reads the value the profile flow holds at the moment of the call; nothing is subscribed.
        return sessionRepository.getProfileFlow().getValue();
    }

    @Override
    public WZFile getDownloadingFileStatus(String remoteUrl) {
        return filesProvider.getDownloadingFileStatus(remoteUrl);
    }

    @Override
    public WZFile getDownloadingOutgoingFileStatus(String remoteUrl) {
        return filesProvider.getDownloadingFileStatus(remoteUrl);
    }

    @Override
    public WZFile getUploadingFileStatus(String localUrl) {
        return filesProvider.getUploadingFileStatus(localUrl);
    }

    @Override
    public WZFile getUploadingAudioStatus(String localUrl) {
        return filesProvider.getUploadingAudioStatus(localUrl);
    }

    @Override
    public void downloadFile(int orderNumber, WZFile wzFile) {
        // wzFile must be non-null, since its remote URL is logged before the call.
        Log.v(TAG, "Start downloading: " + wzFile.getRemoteUrl());
        filesProvider.downloadFile(wzFile, true);
    }

    @Override
    public void uploadFile(ChatMessage message, int orderNumber) {
        // Both the log line and the call read message.getFile(), so a message without a file
        // throws before any upload starts.
        Log.v(TAG, "Start uploading: " + message.getFile().getLocalUrl());
        filesProvider.uploadChatMessageFile(message.getFile(), message, orderNumber);
    }

    @Override
    public void cancelDownloading(WZFile wzFile) {
        filesProvider.cancelDownloading(wzFile);
    }

    @Override
    public void cancelUploading(WZFile wzFile) {
        filesProvider.cancelUploading(wzFile);
    }

    @Override
    public void deleteMessage(int messageId) {
        messagesProvider.deleteMessage(messageId);
    }

    @Override
    public void playAudioMessage(ChatMessage message, boolean out) {
        mediaPlayerProvider.playAudioMessage(message, out);
    }

    @Override
    public void pauseAudioMessage() {
        mediaPlayerProvider.pauseAudio();
    }

    @Override
    public void resumeAudioMessage(boolean out) {
        mediaPlayerProvider.resumeAudio(out);
    }

    @Override
    public int getAudioMessageStatus(ChatMessage message) {
        return mediaPlayerProvider.getAudioMessageStatus(message);
    }

}
