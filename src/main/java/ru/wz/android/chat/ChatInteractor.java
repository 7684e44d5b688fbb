/*
 * Gives the chat screen one entry point for orders, chats, messages, drafts, typing status,
 * settings and audio recording and playback. Each call is forwarded to one of the injected
 * repositories or providers. The constructor fills the @Inject fields from the main component,
 * then starts the messages controller and asks it to upload messages. Most methods are one-line
 * delegations. A few combine sources: getPartnerUserId compares the current profile id with the
 * order's participants, and the audio methods pass the recorder's current file path to the player
 * or to file deletion. Data that repositories expose as flows is returned wrapped as LiveData.
 */
package ru.wz.android.chat;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.wz.android.chat.interfaces.IChatInteractor;
import ru.wz.android.chat.interfaces.IMessagesController;
import ru.wz.android.chat.views.models.EditingMessage;
import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.CommunicationRateProvider;
import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.authorization.AuthInfoRepository;
import ru.wz.android.data.candidates.CandidatesRepository;
import ru.wz.android.data.communicationRate.CommunicationRateRepository;
import ru.wz.android.data.media.MediaPlayerProvider;
import ru.wz.android.data.media.MediaRecorderProvider;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.messages.MessagesRepository;
import ru.wz.android.data.messages.models.ChatMeta;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.settings.models.EmployerOrderSettings;
import ru.wz.android.data.usersRoster.UsersRosterRepository;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.WZFile;
import ru.wz.android.models.candidate.Candidate;
import ru.wz.android.network.models.NetworkRequestState;

public class ChatInteractor implements IChatInteractor {

    /**
     * Log tag for this class.
     */
    private static final String TAG = "ChatInteractor";

	@Inject
	ChatsRepository chatsRepository;

	@Inject
	UsersRosterRepository rosterRepository;

	@Inject
	IMessagesController messagesController;

	@Inject
	SessionRepository sessionRepository;

	@Inject
	AuthInfoRepository authInfoRepository;

	@Inject
	OrdersRepository ordersRepository;

	@Inject
	CandidatesRepository candidatesRepository;

	@Inject
	OrderControlRepository orderControlRepository;

	@Inject
	SettingsRepository settingsRepository;

	@Inject
	CommunicationRateRepository communicationRateRepository;

	@Inject
	MessagesRepository messagesRepository;

	@Inject
	MessagesProvider messagesProvider;

	@Inject
	CommunicationRateProvider communicationRateProvider;

	@Inject
	FilesProvider filesProvider;

	@Inject
	MediaRecorderProvider mediaRecorderProvider;

	@Inject
	MediaPlayerProvider mediaPlayerProvider;

	/**
	 * Injection happens in the constructor, so the fields are ready for any method called on a
	 * fully constructed instance.
	 */
	public ChatInteractor() {
		MainComponent component = Injector.getMainComponent();
		// If no main component is available, injection is skipped and every @Inject field keeps
		// its default null.
		if (component != null) component.inject(this);
		// The controller is started only when injection supplied it, so a missing component does
		// not fail at this point.
		if (messagesController != null) {
			messagesController.start();
			messagesController.tryUploadMessages();
		}
	}

	//region Getters helpers

	@Override
	public int getMyUserId() {
		// Takes the current value of the profile flow and reads its id directly, so a profile must
		// already be loaded when this is called.
		return sessionRepository.getProfileFlow().getValue().getId();
	}

	@Override
	public int getPartnerUserId(OrderPublic orderPublic) {
		// The partner is whichever side of the order is not the current user. Example: with my id
		// 7, an order with customer 7 and freelancer 12 returns 12, and an order with customer 12
		// returns 12 as well.
		if (getMyUserId() == orderPublic.getCustomerId())
			return orderPublic.getFreelancerId();
		else
			return orderPublic.getCustomerId();
	}

	//endregion Getters helpers

	//region Requests

	@Override
	public void reloadOrder(int orderId) {
		ordersRepository.requestOrder(orderId);
	}

	@Override
	public void getMessages(int chatId) {
		messagesRepository.requestChatMessages(chatId, false);
	}

	//endregion Requests

	//region Helpers

	@Override
	public Candidate getCandidate(int orderId, int candidateId) {
		return candidatesRepository.getCandidate(orderId, candidateId);
	}

	@Override
	public boolean isFileSizeInBounds(File file) {
		// Checks only the size. File.length() returns 0 for a file that does not exist, so a
		// missing file is measured as empty.
		return FilesProvider.isFileSizeInBounds(file.length());
	}

	//endregion Helpers

	//region Messages send / resend

	@Override
	public void addTextMessage(String text, int chatId, String messageLocalId, long postpone) {
		messagesProvider.createAndSendTextMessage(text, chatId, getMyUserId(), messageLocalId, postpone);
	}

	@Override
	public void addTextMessage(String text, int chatId) {
		// A null local id and zero postpone are the defaults for an immediate new text message.
		addTextMessage(text, chatId, null, 0);
	}

	@Override
	public void addFileMessage(File file, int chatId) {
		// This uses the same defaults as the text variant: no local id and no postpone.
		addFileMessage(file, chatId, null, 0);
	}

	@Override
	public void addFileMessage(File file, int chatId, String messageLocalId, long postpone) {
		// The file is sent as a one-element attachment list. The WZFile is built from the file's
		// name, absolute path and length, and its other fields are null or 0.
		messagesRepository.createMessage(chatId, null, Collections.singletonList(
				new WZFile(file.getName(), file.getAbsolutePath(), null, null, 0, file.length(), null)),
				null, messageLocalId, (int) postpone);
	}

	@Override
	public void addAudioMessage(File file, int chatId) {
		addAudioMessage(file, chatId, null, 0);
	}

	@Override
	public void addAudioMessage(File file, int chatId, String messageLocalId, long postpone) {
		// Audio goes in the argument after the attachment list, which is null here. This is how
		// audio is told apart from the file attachments in addFileMessage.
		messagesRepository.createMessage(chatId, null, null,
				new WZFile(file.getName(), file.getAbsolutePath(), null, null, 0, file.length(), null),
				messageLocalId, (int) postpone);
	}

	@Override
	public void markMessagesRead(int chatId, int orderId) {
		messagesRepository.markMessagesRead(chatId, orderId);
	}

	@Override
	public void acceptNegotiation(int requestId, String responseAction, Boolean makeDefault) {
		orderControlRepository.acceptNegotiation(requestId, responseAction, makeDefault);
	}

	//endregion Messages send / resend

	//region Message editor

	@Override
	public EditingMessage getEditingMessage(int freelancerId, int orderId) {
        // Drafts are keyed by freelancer id and order id together, so the same pair must be used
        // to get, save and delete.
        return messagesProvider.getEditingMessage(freelancerId, orderId);
	}

	@Override
	public void saveEditingMessage(EditingMessage editingMessage) {
        messagesProvider.saveEditingMessage(editingMessage);
	}

	@Override
	public void deleteEditingMessage(int freelancerId, int orderId) {
        messagesProvider.deleteEditingMessage(freelancerId, orderId);
	}

    @Override
    public void deleteMessage(int id) {
        messagesProvider.deleteMessage(id);
    }

    @Override
    public void retrySendMessage(int messageId) {
        messagesProvider.sendUnsentMessage();
    }

    //endregion Message editor

	//region Recorded audio

	@Override
	public void releaseMediaPlayer() {
		mediaPlayerProvider.releasePlayer();
	}

	@Override
	public boolean startAudioRecording() {
		return mediaRecorderProvider.startRecording();
	}

	@Override
	public boolean stopAudioRecording() {
		return mediaRecorderProvider.stopRecording();
	}

	@Override
	public boolean isAudioRecordingInProgress() {
		return mediaRecorderProvider.isRecordingInProgress();
	}

	@Override
	public int getAudioMessageStatus() {
		// The status is looked up for the recorder's current file path, so it always refers to the
		// latest recording.
		return mediaPlayerProvider.getRecordedMessageStatus(mediaRecorderProvider.getRecordingFilePath());
	}

	@Override
	public void playRecordedAudio() {
		mediaPlayerProvider.playRecordingAudio(mediaRecorderProvider.getRecordingFilePath(), false);
	}

	@Override
	public void pauseRecordedAudio() {
        mediaPlayerProvider.pauseAudio();
	}

	@Override
	public void resumeRecordedAudio() {
		mediaPlayerProvider.resumeAudio(false);
	}

	@Override
	public void stopPlayingRecordedAudio() {
		mediaPlayerProvider.stopAudio();
	}

	@Override
	public void deleteRecordedAudio() {
		// Deletion is skipped when there is no recording path. The getter is called twice, so it
		// is expected to return the same path both times.
		if (mediaRecorderProvider.getRecordingFilePath() != null) {
			filesProvider.deleteLocalFile(mediaRecorderProvider.getRecordingFilePath());
		}
	}

	//endregion Recorded audio

	//region Edict interface

	@Override
	public void imTyping(int uid) {
		rosterRepository.imTyping(uid);
	}

	@Override
	public void imStopTyping(int uid) {
		rosterRepository.imStopTyping(uid);
	}

	@Override
	public LiveData<OrderPublic> getOrderLiveData(int orderId) {
		// Each call wraps the order flow in a new LiveData, which collects the flow while it has
		// active observers.
		return FlowLiveDataConversions.asLiveData(ordersRepository.getOrderFlow(orderId));
	}

	@Override
	public LiveData<List<ChatMeta>> getChatMetasLiveData() {
		// A new LiveData is created on every call. Callers that call this repeatedly get separate
		// observers of the same chat meta flow.
		return FlowLiveDataConversions.asLiveData(chatsRepository.getChatMetasFlow());
	}

	@Override
	public LiveData<EmployerOrderSettings> getEmployerOrderSettings() {
		// The settings request is triggered before the flow is wrapped, so observers receive the
		// settings once the repository's flow emits them.
		settingsRepository.requestEmployerOrderSettingsIfNeeded();
		return FlowLiveDataConversions.asLiveData(settingsRepository.getEmployerOrderSettingsFlow());
	}

	@Override
	public LiveData<NetworkRequestState> getNegotiationAcceptProgress() {
		// This exposes the negotiation request state from the same repository that
		// acceptNegotiation calls, so the screen can follow that request's progress.
		return FlowLiveDataConversions.asLiveData(orderControlRepository.getNegotiationProgressFlow());
	}

	//endregion
}
