/*
 * Keeps outgoing chat messages moving and reports file downloads by reacting to event-bus events
 * between start() and stop(). A successful send response marks the local message sent, announces
 * it and asks the messages provider for the next unsent one, so the queue advances one response at
 * a time. A regained connection restarts it. A failed send is kept and marked as an error when a
 * connection failure caused it, and deleted otherwise. Download responses release the file from
 * the downloading queue and are posted again as success or error events.
 */
package ru.wz.android.chat;

import android.util.Log;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.chat.events.ChatMessageSuccessfullySendEvent;
import ru.wz.android.chat.interfaces.IMessagesController;
import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.data.messages.net.MessagePostRequest;
import ru.wz.android.data.messages.net.MessagePostResponse;
import ru.wz.android.events.FileDownloadedDataEvent;
import ru.wz.android.events.FileDownloadingErrorDataEvent;
import ru.wz.android.events.NetworkStateChangedDataEvent;
import ru.wz.android.models.WZFile;
import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.network.file.DownloadFileResponse;
import ru.wz.android.network.spitter.NetworkBaseError;
import ru.wz.android.network.spitter.NetworkExceptionError;
import ru.wz.android.utils.EBusUtil;

public class MessagesController implements IMessagesController {

    static final String TAG = "MessagesController";

    @Inject
    MessagesProvider messagesProvider;

    @Inject
    FilesProvider filesProvider;

    /**
     * Injects itself from the main component when one exists; if Injector returns null, both
     * provider fields stay null.
     */
    public MessagesController() {
        MainComponent mainComponent = Injector.getMainComponent();
        if (mainComponent != null) {
            mainComponent.inject(this);
        }
    }

    @Override
    public void start() {
        Log.v(TAG, "Starting…");
        // Subscriber methods receive events only after this registration, and the bus keeps a
        // reference to this object until stop() unregisters it, so the two calls must be paired.
        EBusUtil.register(this);
    }

    @Override
    public void stop() {
        EBusUtil.unregister(this);
    }

    @Override
    public void tryUploadMessages() {
        messagesProvider.sendUnsentMessage();
    }

    //-----------------------
    // Event Subscribers
    //-----------------------

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void networkStateChanged(NetworkStateChangedDataEvent event) {
        // Only an event reporting a connection triggers a retry; disconnection events are ignored.
        if (event.isConnected()) {
            tryUploadMessages();
        }
    }

    /**
     * With BACKGROUND mode the bus delivers this method off the main thread, so provider calls
     * here do not run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void responseCreateMessage(
            MessagePostResponse response) {
        // The local id comes from the request that was sent, not from the response, because the
        // server copy carries its own id; both are needed to replace the stored message.
        ChatMessage outgoingMessage = ((MessagePostRequest)response.getRequest()).getMessage();
        int chatMessageId = outgoingMessage.getId();
        // Success needs both no errors and result 0; for example, hasErrors() false with result 2
        // goes to the error branch.
        if (!response.hasErrors() && response.getResult() == 0) {
            // Message successfully sent
            if (response.getData() != null &&
                    response.getData().getMessages().size() > 0){
                // Only the first returned message is used. With null data or an empty list,
                // nothing is marked, posted or sent, so the queue waits for another trigger such
                // as a reconnect.
                ChatMessage receivedMessage = response.getData().getMessages().get(0);
                // Add file
                receivedMessage.setFile(outgoingMessage.getFile());
                int messageId = receivedMessage.getId();
                long date = receivedMessage.getDate();

                Log.v(TAG, "Message successfully sent: id = " + messageId + "; date = " + date);
                // Keyed by the local id, with the server message supplying the new id and date.
                messagesProvider.markMessageSent(chatMessageId, receivedMessage);
                EBusUtil.post(new ChatMessageSuccessfullySendEvent(chatMessageId, receivedMessage));

                // send next message in the queue
                messagesProvider.sendUnsentMessage();
            }
        } else {
            // Message sending error
            if (! isNetworkProblem(response)) {
                // delete message on errors other than network problems
                Log.e(TAG, "Message sending error! Network problem.");
                // Any failure without a connection error code removes the message. For example, a
                // response with result 2 and no listed errors finds no network code and lands
                // here.
                messagesProvider.deleteMessage(chatMessageId);
            } else {
                Log.e(TAG, "Message sending error! Result code = " + response.getResult());
                // Connection failures keep the message in storage, marked as an error, instead of
                // deleting it.
                messagesProvider.markMessageError(chatMessageId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void responseFileDownload(DownloadFileResponse response) {
        WZFile file = response.getFile();
        // The file is removed from the downloading queue before the error check, so a failed
        // download leaves the queue as well.
        filesProvider.removeFromDownloadingQueue(file);
        if (response.hasErrors()) {
            Log.e(TAG, "Error downloading file: " + file.getRemoteUrl());
            EBusUtil.post(new FileDownloadingErrorDataEvent(file, response.getErrors()));
        } else {
            Log.v(TAG, "Downloaded file: " + file.getRemoteUrl());
            EBusUtil.post(new FileDownloadedDataEvent(file));
        }
    }

    /**
     * Returns true as soon as any error carries NetworkExceptionError.CODE. An empty error list
     * returns false, which sends the caller to deletion.
     */
    protected boolean isNetworkProblem(NetworkEvent responseEvent) {
        for (NetworkBaseError currentError : responseEvent.getErrors()) {
            // error code used for connection failures
            if (currentError.getCode() == NetworkExceptionError.CODE) {
                return true;
            }
        }
        return false;
    }

}
