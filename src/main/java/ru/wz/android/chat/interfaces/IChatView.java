/*
 * Declares what the chat screen must display and report: adding, updating and removing messages,
 * enabling or disabling input, empty and status stubs, attachments, quotes, progress and errors,
 * audio recording and playback state, and negotiation and approval controls. A few calls report
 * back to the presenter, namely visibility, record permission and the price offer dialog listener.
 */
package ru.wz.android.chat.interfaces;

import java.io.File;
import java.util.List;

import ru.wz.android.chat.views.AcceptPriceOfferDialog;
import ru.wz.android.chat.views.ChatMessageEditorView;
import ru.wz.android.data.candidates.models.CandidateForList;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.mvp.DataEvent;
import ru.wz.android.mvp.interfaces.IView;

public interface IChatView extends IView {

    /**
     * Appends messages; autoScroll tells the view whether to move to them.
     */
    void addMessages(List<ChatMessage> messages, OrderPublic order, int messagesCount, boolean autoScroll);

    /**
     * Replaces the shown messages; it takes both a specific message to scroll to and a plain
     * position, which addMessages does not.
     */
    void updateMessages(List<ChatMessage> messages,
                        OrderPublic order,
                        int concreteMessageScrollTo,
                        int scrollToPosition);

    /**
     * Takes the message objects themselves rather than ids, matching the deleted list of a
     * fine-grained ChatMessagesDataEvent.
     */
    void removeMessages(List<ChatMessage> deleted);

    void disableChatInput();

    void enableChatInput();

    boolean isVisibleToUser();

    boolean isChatVisible();

    void showStubNoMessages();

    void showStubInQueue();

    void showStubLackMoneyHistory();

    void hideStubs();

    void clearAudioMessage();

    void showEnterMessageOrFile();

    void showUserInfo(CandidateForList user, boolean loadAvatar);

    /**
     * localId identifies the pending entry already shown, and message is its sent form that
     * replaces it.
     */
    void markMessageSent(int localId, ChatMessage message);

    /**
     * The listener lets the view report which attachment the user chose to delete.
     */
    void showAttachedFiles(List<File> files, int messageWithImage, ChatMessageEditorView.OnAttachmentDeleteSelectedListener listener);

    void clearAttachedFile();

    void showProgress();

    void showError(int massageResourceId);

    void hideProgress();

    void scrollToPosition(int position);

    /**
     * Takes the failed message id together with a string resource for the reason.
     */
    void showSendingErrorPopupMenu(int messageId, int errorMessageResourceId);

    void setEditingMessageText(String text);

    void showQuote(String userName, int quotedMessageId);

    void hideControlBar();

    void onMessageWasSent();

    void onAudioWasSent();

    void updatePlayerState(int playerState);

    /**
     * Accepts any DataEvent, so one method can take each of the audio message events, and the view
     * must check the concrete type.
     */
    void updatePlayer(DataEvent dataEvent);

    void showAudioRecording();

    void cancelAudioRecording();

    void setRecordedFile(File file);

    /**
     * The view, not the presenter, answers whether the record-audio permission is held.
     */
    boolean checkRecordAudioPermission();

    void onFileWasSent();

    void onMessageChanged(ChatMessage message);

    void showNegotiationControl(OrderPublic order, boolean isEmployer);

    void showNegotiationView(OrderPublic order, boolean isEmployer);

    void showApproveControl();

    AcceptPriceOfferDialog.IAcceptPriceOfferDialogListener getAcceptPriceOfferDialogListener();
}
