/*
 * Declares the chat interactor: message sending by text, file or audio for an order, typing and
 * read state, retry and deletion, per order and partner drafts, recorded audio playback and
 * recording, and negotiation actions. Order, settings, chat meta and negotiation progress come
 * back as LiveData to observe. Most mutating calls return void, so their outcome has to reach
 * callers through such observable data or some path other than a return value.
 */
package ru.wz.android.chat.interfaces;

import androidx.lifecycle.LiveData;

import java.io.File;
import java.util.List;

import ru.wz.android.chat.views.models.EditingMessage;
import ru.wz.android.data.messages.models.ChatMeta;
import ru.wz.android.data.settings.models.EmployerOrderSettings;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.candidate.Candidate;
import ru.wz.android.mvp.interfaces.Interactor;
import ru.wz.android.network.models.NetworkRequestState;

public interface IChatInteractor extends Interactor {

    LiveData<List<ChatMeta>> getChatMetasLiveData();

    void addTextMessage(String text, int orderId);

    /**
     * Same as the two-argument form but with a file description and a long format value attached
     * to the message.
     */
    void addTextMessage(String text, int orderId, String fileDescription, long fileFormat);

    void addFileMessage(File file, int orderId);

    void addFileMessage(File file, int orderId, String fileDescription, long fileFormat);

    void addAudioMessage(File file, int orderId, String fileDescription, long fileFormat);

    void addAudioMessage(File file, int orderId);

    /**
     * Returns nothing; the loaded messages for the order must reach callers by a path other than a
     * return value.
     */
    void getMessages(int orderId);

    void imTyping(int orderId);

    void imStopTyping(int orderId);

    /**
     * Takes the local id, not a server id, so it can address a message that never got one.
     */
    void retrySendMessage(int localId);

    void deleteMessage(int messageId);

    void reloadOrder(int orderId);

    LiveData<OrderPublic> getOrderLiveData(int orderId);

    LiveData<EmployerOrderSettings> getEmployerOrderSettings();

    /**
     * Drafts are keyed by both order id and partner id, so one order can hold a separate draft per
     * partner.
     */
    EditingMessage getEditingMessage(int orderId, int partnerId);

    void saveEditingMessage(EditingMessage message);

    void deleteEditingMessage(int orderId, int partnerId);

    void markMessagesRead(int orderId, int lastMessageId);

    void deleteRecordedAudio();

    void pauseRecordedAudio();

    void resumeRecordedAudio();

    void stopPlayingRecordedAudio();

    void playRecordedAudio();

    void releaseMediaPlayer();

    Candidate getCandidate(int orderId, int candidateId);

    LiveData<NetworkRequestState> getNegotiationAcceptProgress();

    void acceptNegotiation(int candidateId, String message, Boolean isApproved);

    boolean isFileSizeInBounds(File file);

    /**
     * Recording start and stop each report a boolean result, unlike the void playback controls
     * above.
     */
    boolean startAudioRecording();

    boolean stopAudioRecording();

    boolean isAudioRecordingInProgress();

    int getAudioMessageStatus();

    int getMyUserId();

    int getPartnerUserId(OrderPublic order);
}
