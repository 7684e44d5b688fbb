/*
 * Runs one order chat: it watches the order and chat-meta LiveData supplied by the interactor,
 * handles EventBus events about messages, sending, quoting and audio playback, and pushes the
 * results to the view. The draft being composed lives in editingMessage, which holds text, file
 * paths, a quote or a recorded audio path. It is saved through the interactor on stop and after
 * quote or audio changes, and it is restored whenever a new partner id is set. Each received order
 * decides which stub or control bar is shown and may trigger a message reload, so setOrderId and
 * setChatId must be called to attach those observers. Attachments are sent one at a time, with
 * each file-sent event pulling the next file from the queue, and unread incoming messages that
 * become visible are marked read after a short debounce.
 */
package ru.wz.android.chat;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.app.WZApplication;
import ru.wz.android.chat.events.AudioMessageBufferingDataEvent;
import ru.wz.android.chat.events.AudioMessageDurationDataEvent;
import ru.wz.android.chat.events.AudioMessageFinishedDataEvent;
import ru.wz.android.chat.events.AudioMessagePausedDataEvent;
import ru.wz.android.chat.events.AudioMessageProgressDataEvent;
import ru.wz.android.chat.events.AudioRecordingFinishedEvent;
import ru.wz.android.chat.events.ChatMessageChangedEvent;
import ru.wz.android.chat.events.ChatMessageQuoteDataEvent;
import ru.wz.android.chat.events.ChatMessageSuccessfullySendEvent;
import ru.wz.android.chat.events.ChatMessagesDataEvent;
import ru.wz.android.chat.events.ImageMessageGladeLoadedEvent;
import ru.wz.android.chat.interfaces.IChatInteractor;
import ru.wz.android.chat.interfaces.IChatNavigator;
import ru.wz.android.chat.interfaces.IChatPresenter;
import ru.wz.android.chat.interfaces.IChatView;
import ru.wz.android.chat.views.ChatMessageEditorView;
import ru.wz.android.chat.views.models.EditingMessage;
import ru.wz.android.data.candidates.models.CandidateForList;
import ru.wz.android.data.candidates.models.ICandidate;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.data.messages.models.ChatMeta;
import ru.wz.android.data.settings.models.EmployerOrderSettings;
import ru.wz.android.filepicker.events.FilePickerDataEvent;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.models.candidate.Candidate;
import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.network.models.NetworkRequestState;
import ru.wz.android.orders.controlOrder.OrderControlAction;
import ru.wz.android.shared.sliderImages.Image;
import ru.wz.android.utils.DirectMessagesComparator;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.extensions.byClass.CollectionKt;
import ru.wz.android.utils.extensions.byClass.FloatKt;
import ru.wz.android.utils.extensions.byClass.StringKt;
import ru.wz.android.utils.extensions.byClass.UriKt;

/**
 * The view, navigator, interactor and isActive used throughout come from BasePresenter. This class
 * sets isActive on resume and pause and uses it to gate file-picker events.
 */
@Interactor(ChatInteractor.class)
public class ChatPresenter extends BasePresenter<IChatNavigator, IChatInteractor, IChatView> implements IChatPresenter {
    /**
     * Caps filesToSend. Every path that adds an attachment checks this value before appending, and
     * it is also the format argument of the limit toast.
     */
    private static final int MAX_NUMBER_OF_ATTACHMENTS = 5;
    /**
     * Debounce in milliseconds. Every visibility report reposts the runnable, so the read mark is
     * sent only 500 ms after the last report in a burst.
     */
    private static final long UNREAD_MESSAGES_UPDATE_DELAY = 500;

    /**
     * Chat id used to filter every incoming message, quote and chat-meta event, so events for
     * other chats are ignored.
     */
    private int chatId;
    private int orderId;
    /**
     * Changed only through setPartnerId, which ignores 0 and repeated values. Together with
     * orderId it keys the saved draft, and isEmployer compares it with the order's customer id.
     */
    private int partnerId;
    /**
     * True while processOrderStubs shows an order-level stub. While it is set, receivedMessages
     * leaves the stubs alone and receivedOrder skips the control bar and message loading.
     */
    private boolean stubOrderActive;
    /**
     * Starts true because no messages are known yet. processOrderStubs hides stubs only when this
     * is false, so the no-messages stub is not removed by an order update.
     */
    private boolean stubMessagesActive = true;
    /**
     * Set on every onStart. The next order received with no order stub active then calls
     * getMessages once and clears the flag.
     */
    private boolean needUpdateMessages = false;
    /**
     * Last qualifying id from visibility reports. A value of 0 means nothing is pending, and the
     * runnable resets it to 0 after sending.
     */
    private int lastIdtoMarkAsRead = 0;
    /**
     * Cached permission result. Once it is true the view is not asked again; a false result is
     * rechecked on the next call.
     */
    private boolean hasRecordingAudioPermission;
    private OrderPublic order;
    /**
     * Null until the first full message load, and onResume shows progress only while it is null.
     * Fine-grained updates change this list in place.
     */
    private List<ChatMessage> messages;
    private ChatMeta chatMeta;
    /**
     * Attachment queue. sendNextFile takes files from the front, the delete listener removes them
     * by position, and onBackPressed clears the queue.
     */
    private List<File> filesToSend = new ArrayList<>();
    /**
     * Text queued by fileAndTextMessageSend. sendNextFile sends it once the file queue is empty.
     */
    private String messageForSendAfterFiles;

    /**
     * Draft for the current order and partner, where null means no draft. textChanged, addQuote,
     * onFileSelected and audio completion create it lazily.
     */
    private EditingMessage editingMessage;

    /**
     * Positions beyond the list are ignored; for example, position 3 with two files does nothing.
     * After a removal it re-renders the attachments and passes itself again as the listener.
     */
    private final ChatMessageEditorView.OnAttachmentDeleteSelectedListener deleteSelectedListener = new ChatMessageEditorView.OnAttachmentDeleteSelectedListener() {
        @Override
        public void onAttachmentDeleteSelected(int position) {
            if (filesToSend.size() > position) {
                filesToSend.remove(position);
                view.showAttachedFiles(filesToSend, MAX_NUMBER_OF_ATTACHMENTS, this);
            }
        }
    };
    /**
     * Mirrors the negotiation-accept request state on the progress indicator: InProgress shows it
     * and any other state hides it.
     */
    private final Observer<NetworkRequestState> negotiationRequestStateObserver = state -> {
        if (state == NetworkRequestState.InProgress) {
            view.showProgress();
        } else {
            view.hideProgress();
        }
    };

    /**
     * A Handler created without a Looper binds to the creating thread's Looper, so the presenter
     * must be built on a thread that has one.
     */
    private Handler unreadMessagesHandler = new Handler();
    /**
     * Runs after the debounce. It sends one read mark for the stored id and then clears the id, so
     * a repeated run sends nothing.
     */
    private Runnable unreadMessagesRunnable = () -> {
        if (lastIdtoMarkAsRead != 0) {
            interactor.markMessagesRead(chatId, lastIdtoMarkAsRead);
            lastIdtoMarkAsRead = 0;
        }
    };

    /**
     * The instance hash is added to the tag so that log lines from several presenter instances can
     * be told apart.
     */
    private String TAG = "ChatPresenter-" + Integer.toHexString(this.hashCode());

    public ChatPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isActive is set before the sticky check below, because onFileSelected returns early
        // while the presenter is inactive.
        isActive = true;

        // Progress is shown only on the first load; later resumes keep the existing list on
        // screen.
        if (messages == null) {
            view.showProgress();
        }
        // The reloaded order arrives in receivedOrder, which also loads messages when
        // needUpdateMessages was set by onStart.
        getOrder();

        // A file pick delivered while paused is rejected by onFileSelected and stays sticky, so it
        // is picked up and handled here.
        FilePickerDataEvent filesEvent = EBusUtil.getSticky(FilePickerDataEvent.class);
        if (filesEvent != null) {
            onFileSelected(filesEvent);
        }
    }

    @Override
    public void onPause() {
        isActive = false;
        // Only a chat with a draft can have sent a typing signal, so only then is the stop signal
        // sent.
        if (editingMessage != null) {
            interactor.imStopTyping(chatId);
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The draft is saved before any recording is cancelled. cancelRecording then clears the
        // audio path and saves the draft again.
        if (editingMessage != null) {
            interactor.saveEditingMessage(editingMessage);
        }
        if (interactor.isAudioRecordingInProgress()) {
            cancelRecording();
        }
        // The player is released on every stop, whatever its state.
        interactor.releaseMediaPlayer();
    }

    @Override
    public void onStart() {
        super.onStart();
        needUpdateMessages = true;
    }

    @Override
    public void setOrderId(int orderId) {
        this.orderId = orderId;

        // Attaches the order observer to the view's lifecycle. The view must be a LifecycleOwner,
        // otherwise the cast throws ClassCastException.
        interactor.getOrderLiveData(this.orderId).removeObserver(this::receivedOrder);
        interactor.getOrderLiveData(this.orderId).observe((LifecycleOwner) view, this::receivedOrder);
    }

    @Override
    public void setChatId(int chatId) {
        this.chatId = chatId;

        // Same pattern as setOrderId: chat metas update chatMeta, which messagesBecomeVisible
        // needs before it can mark anything read.
        interactor.getChatMetasLiveData().removeObserver(this::receivedChatMetas);
        interactor.getChatMetasLiveData().observe((LifecycleOwner) view, this::receivedChatMetas);
    }

    @Override
    public void setPartnerId(int partnerId) {
        // A real change of partner reloads the draft for the pair of orderId and partnerId, so
        // orderId must already be set for the lookup to use the right order.
        if (partnerId != 0 && this.partnerId != partnerId) {
            this.partnerId = partnerId;

            restoreEditingMessage();
        }
    }

    /**
     * Audio takes precedence: when an audio path is present, text and files are not restored. The
     * quote is restored in either case, and restored files replace filesToSend entirely.
     */
    private void restoreEditingMessage() {
        editingMessage = interactor.getEditingMessage(orderId, partnerId);
        if (editingMessage != null) {
            String path = editingMessage.getAudioPath();
            if (!TextUtils.isEmpty(path)) {
                Log.v(TAG, "Restored audio: " + path);
                view.setRecordedFile(new File(path));
            } else {
                String text = editingMessage.getText();
                if (!TextUtils.isEmpty(text)) {
                    Log.v(TAG, "Restored message text: " + text);
                    view.setEditingMessageText(text);
                }
                List<String> paths = editingMessage.getFilePathsList();
                if (!paths.isEmpty()) {
                    Log.v(TAG, "Restored attached file: " + paths);

                    final List<File> files = new ArrayList<>();
                    for (String filePath : paths) {
                        files.add( new File(filePath)) ;
                    }
                    filesToSend = files;
                    Log.d(TAG, "Restored " + filesToSend.size() + " files");
                    view.showAttachedFiles(filesToSend, MAX_NUMBER_OF_ATTACHMENTS, deleteSelectedListener);
                }
            }
            if (editingMessage.getQuoteText() != null) {
                Log.v(TAG, "Restored quote: " + editingMessage.getQuoteText());
                view.showQuote(editingMessage.getQuoteText(), chatId);
            }
        }
    }

    @Override
    public void addNewMessage(String text, String quoteremarks) {
        // Blank or whitespace-only text is not sent, and text must be non-null. A quote is
        // attached only when the draft has a non-zero quote id and quoteremarks is not null.
        if (text.trim().length() > 0) {
            if (editingMessage != null &&
                    editingMessage.getQuoteId() != 0 && quoteremarks != null) {
                interactor.addTextMessage(text, chatId, quoteremarks, editingMessage.getQuoteId());
            } else {
                interactor.addTextMessage(text, chatId);
            }
            interactor.imStopTyping(chatId);
        }
    }

    @Override
    public void addNewFileMessage(File file) {
        // The quote comes entirely from the draft: a non-zero quote id attaches the draft's quote
        // text and id to the file message.
        if (editingMessage != null &&
                editingMessage.getQuoteId() != 0) {
            interactor.addFileMessage(file, chatId, editingMessage.getQuoteText(), editingMessage.getQuoteId());
        } else {
            interactor.addFileMessage(file, chatId);
        }
        // The view is notified after every single file, not only after the last file in the queue.
        view.onFileWasSent();
    }

    @Override
    public void addNewAudioMessage(File file) {
        // Quoting follows the same rule as addNewFileMessage; a draft without a quote id sends a
        // plain audio message.
        if (editingMessage != null &&
                editingMessage.getQuoteId() != 0) {
            interactor.addAudioMessage(file, chatId, editingMessage.getQuoteText(), editingMessage.getQuoteId());
        } else {
            interactor.addAudioMessage(file, chatId);
        }
        view.onAudioWasSent();
    }

    @Override
    public void getOrder() {
        // The result arrives through the order LiveData observer in receivedOrder, not as a return
        // value.
        interactor.reloadOrder(orderId);
    }

    @Override
    public void getMessages() {
        Log.v(TAG, "Get messages");
        // The result arrives as a ChatMessagesDataEvent handled by receivedMessages.
        interactor.getMessages(chatId);
    }

    @Override
    public void messagesBecomeVisible(List<Integer> ids) {
        // Needs both chatMeta and messages. Only ids above the last read id that belong to a known
        // message from someone else qualify. For example, with lastReadId 40 and ids [39, 41, 42]
        // where 42 is our own, the stored id becomes 41.
        if (chatMeta != null && messages != null) {
            for (int id : ids) {
                if (id > chatMeta.getLastReadId()) {
                    ChatMessage message = CollectionKt.getById(messages, id);
                    if (message != null && message.getFromId() != interactor.getMyUserId()) {
                        Log.v(TAG, "Unread incoming message becomes visible: " + id);
                        lastIdtoMarkAsRead = id;
                    }
                }
            }
            // The runnable is rescheduled even when no id qualified; in that case it does nothing
            // unless an earlier id is still pending.
            unreadMessagesHandler.removeCallbacks(unreadMessagesRunnable);
            unreadMessagesHandler.postDelayed(unreadMessagesRunnable, UNREAD_MESSAGES_UPDATE_DELAY);
        }
    }

    @Override
    public void attachFile() {
        navigator.showFileAttach();
    }

    @Override
    public void retrySendMessage(int localId) {
        interactor.retrySendMessage(localId);
    }

    @Override
    public void deleteUnsentMessage(int localId) {
        interactor.deleteMessage(localId);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileSelected(FilePickerDataEvent fileEvent) {
        // While inactive the event is left sticky on the bus, so onResume can handle it later.
        if (!isActive) {
            return;
        }
        // The sticky event is removed first so the same pick is not handled again on the next
        // resume.
        EventBus.getDefault().removeStickyEvent(fileEvent);

        if (filesToSend.size() < MAX_NUMBER_OF_ATTACHMENTS) {
            if (fileEvent.getUriList() != null) {
                for (Uri uri : fileEvent.getUriList()) {
                    // Uris are added until the cap is reached. For example, with 3 files attached
                    // and 4 uris picked, 2 are added and the toast is shown for the rest.
                    if (filesToSend.size() < MAX_NUMBER_OF_ATTACHMENTS) {
                        filesToSend.add(getFileFromUri(uri, WZApplication.getAppContext()));
                    } else {
                        showMaxAttachmentsReached();
                        break;
                    }
                }
            }
            view.showAttachedFiles(filesToSend, MAX_NUMBER_OF_ATTACHMENTS, deleteSelectedListener);

            if (editingMessage == null) {
                editingMessage = new EditingMessage(orderId, partnerId);
            }
            // Keeps the draft's file paths in sync with the queue so they survive being saved in
            // onStop.
            editingMessage.setFilePathsList(CollectionsKt.map(filesToSend, file -> file.getPath()));
        } else {
            showMaxAttachmentsReached();
        }
    }

    private void showMaxAttachmentsReached() {
        Log.w(TAG, "Try to add 6 file");
        // The cap is passed as the format argument of the limit string.
        Toast toast = Toast.makeText(WZApplication.getAppContext(), WZApplication.getAppContext().getResources().
                getString(R.string.chat_send_file_max_files_quantity, MAX_NUMBER_OF_ATTACHMENTS), Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Takes the head of the queue and sends it. The next call comes from messageWasSend when that
     * file's send event arrives, so files go out strictly one at a time. For example, with two
     * files and text, the first call sends A, its event sends B, and B's event sends the text and
     * discards the draft.
     */
    private void sendNextFile() {
        if (!filesToSend.isEmpty()) {
            // The path is read before removal because the list entry is gone afterwards.
            String path = filesToSend.get(0).getPath();

            filesToSend.remove(0);

            Log.v(TAG, "Attach file: " + path + "\n…" + filesToSend.size() + " more in queue");

            addNewFileMessage(new File(path));
        } else {
            if (messageForSendAfterFiles != null && messageForSendAfterFiles.length() > 0) {
                // Passing null quoteremarks makes addNewMessage send the pending text without a
                // quote.
                addNewMessage(messageForSendAfterFiles, null);
                messageForSendAfterFiles = null;
            }
            view.onFileWasSent();
            // The draft is deleted only once the whole queue and any pending text have been sent.
            interactor.deleteEditingMessage(orderId, partnerId);
            editingMessage = null;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedMessageChanged(ChatMessageChangedEvent event) {
        // Change events are dropped until the first order has been received.
        if (order == null) {
            return;
        }
        if (event.getMessage().getChatId() == chatId) {
            view.onMessageChanged(event.getMessage());
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedMessages(ChatMessagesDataEvent event) {
        // Every message event is dropped until an order has been received, because the view needs
        // the order to render messages.
        if (order == null) {
            return;
        }
        Log.v(TAG, "Received messages for chat " + event.getChatId() + " in " + chatId);

        if (event.getChatId() == chatId) {
            Log.v(TAG, "Received " + event.getMessages().size() + " messages");

            view.hideProgress();
            // Incremental mode applies only when a non-empty list already exists; otherwise the
            // event's full list replaces the current one.
            if (event.isFineGrained() && !CollectionKt.isListEmpty(messages)) {
                if (!CollectionKt.isListEmpty(event.getDeleted())) {
                    Log.v(TAG, "Deleted " + event.getDeleted().size() + " messages from chat");
                    messages.removeAll(event.getDeleted());
                    view.removeMessages(event.getDeleted());
                }

                List<ChatMessage> addedMessages = CollectionKt.filterMessagesForUser(event.getAdded(), interactor.getMyUserId());
                if (!addedMessages.isEmpty()) {
                    Log.v(TAG, "Added " + addedMessages.size() + " messages to chat");

                    int messageId = addedMessages.get(0).getId();
                    // Computed from the first added message before sorting. It is true when that
                    // id is positive and smaller than the id at index 0 of the current list; for
                    // example, head 120 and added 118 gives true, while an id of 0 or below gives
                    // false.
                    boolean newMessageArrived = messageId > 0 && messageId < messages.get(0).getId();

                    Collections.sort(addedMessages, new DirectMessagesComparator());

                    // Sorted additions are appended to the end of the stored list; they are not
                    // merged into the existing order.
                    messages.addAll(addedMessages);
                    view.addMessages(addedMessages, order, interactor.getMyUserId(), newMessageArrived);
                }

                if (!CollectionKt.isListEmpty(event.getChanged())) {
                    for (ChatMessage message : event.getChanged()) {
                        view.onMessageChanged(message);
                    }
                }
            } else {
                List <ChatMessage> showMessages = CollectionKt.filterMessagesForUser(event.getMessages(), interactor.getMyUserId());

                if (!CollectionKt.isListEmpty(showMessages)) {
                    // The view is refreshed only when the id sequence differs, but the stored list
                    // is replaced either way.
                    if (!isMessagesListsEquals(showMessages, messages)) {

                        Log.v(TAG, "Put " + showMessages.size() + " messages to chat");

                        view.updateMessages(showMessages, order, partnerId, interactor.getMyUserId());
                    }
                }
                // An empty filtered result also empties the stored list, which then shows the
                // no-messages stub below.
                messages = showMessages;
            }
        }
        // The stub decision runs for every event once an order exists, including events for other
        // chats, and is skipped entirely while an order stub is shown.
        if (!stubOrderActive)
            if (CollectionKt.isListEmpty(messages)) {
                showNoMessagesStub();
            } else {
                stubMessagesActive = false;
                view.hideStubs();
            }
    }

    private void showNoMessagesStub() {
        stubMessagesActive = true;
        view.showStubNoMessages();
    }

    /**
     * Compares only ids, position by position. The same reference or two nulls are equal, a single
     * null is not, and [1,2,3] versus [1,3,2] is not equal; messages with the same ids but changed
     * text count as equal.
     */
    private boolean isMessagesListsEquals(List<ChatMessage> list1, List<ChatMessage> list2) {
        if (list2 == list1) return true;
        if ((list2 == null) || (list1 == null)) return false;

        int sizeList1 = list1.size();
        int sizeList2 = list2.size();
        if (sizeList2 != sizeList1) return false;

        ListIterator e1 = list1.listIterator();
        ListIterator e2 = list2.listIterator();

        while (e1.hasNext()) {
            if (((ChatMessage) e1.next()).getId() != ((ChatMessage) e2.next()).getId()) {
                return false;
            }
        }

        return true;
    }

    private void receivedChatMetas(List<ChatMeta> metas) {
        // Takes the first meta for this chat; when none matches, the previous chatMeta is kept.
        for (ChatMeta meta : metas) {
            if (meta.getChatId() == chatId) {
                chatMeta = meta;
                break;
            }
        }
    }

    private void receivedOrder(OrderPublic order) {
        OrderPublic oldOrder;
        int oldStatus = OrderStatusCode.UNDEFINED.statusCode;
        boolean oldChatClosed = false;
        boolean changed;
        String oldRatingText = null;

        if (order == null) {
            return;
        }

        Log.v(TAG, "Received order " + order.getId() + ", status: " + OrderStatusCode.getByStatusCode(order.getStatus()).name());

        // An order with UNDEFINED status is not stored; a reload is requested instead and the next
        // emission is processed.
        if (order.getStatus() == OrderStatusCode.UNDEFINED.statusCode) {
            interactor.reloadOrder(orderId);
            return;
        }

        // The first order is compared against UNDEFINED, false and null, so it always counts as
        // changed.
        oldOrder = this.order;
        if (oldOrder != null) {
            oldStatus = oldOrder.getStatus();
            oldRatingText = oldOrder.getRatingText();
            oldChatClosed = oldOrder.getChatClosed();
        }
        this.order = order;
        // The partner is derived from each order, and setPartnerId restores that partner's draft
        // when the value changes.
        int employerId = interactor.getPartnerUserId(this.order);
        if (employerId != 0) {
            setPartnerId(employerId);
        }
        // Only status, the chat-closed flag and the rating text count as changes that require
        // re-rendering the messages.
        changed = oldStatus != order.getStatus()
                || oldChatClosed != this.order.getChatClosed()
                || !TextUtils.equals(order.getRatingText(), oldRatingText);

        Boolean isEmployer = isEmployer();
        if (isEmployer == null) {
            return;
        }

        boolean oldStub = stubOrderActive;

        // The control bar and the messages are only refreshed when no order stub is shown
        if (!processOrderStubs()) {
            // When the status is NEGOTIATING_EMPLOYER and the user is not the employer, or
            // NEGOTIATING_WORKER and the user is the employer, the negotiation controls are shown.
            // The opposite pairings fall through to showNegotiationView. Both cases need non-null
            // negotiating data.
            if (((order.getStatus() == OrderStatusCode.NEGOTIATING_EMPLOYER.statusCode && !isEmployer) || (order.getStatus() == OrderStatusCode.NEGOTIATING_WORKER.statusCode && isEmployer))
                    && order.getNegotiating() != null) {
                view.showNegotiationControl(order, isEmployer);
            } else if (((order.getStatus() == OrderStatusCode.NEGOTIATING_EMPLOYER.statusCode && isEmployer) || (order.getStatus() == OrderStatusCode.NEGOTIATING_WORKER.statusCode && !isEmployer))
                    && order.getNegotiating() != null) {
                view.showNegotiationView(order, isEmployer);
            } else if (isEmployer && order.getStatus() == OrderStatusCode.COMPLETED.statusCode) {
                view.showApproveControl();
            } else if (isEmployer && OrderStatusCode.OPEN_CODES.contains(order.getStatus())) {
                // Partner details come from the interactor's candidate data; if the candidate is
                // not available, the bar is left as it is. The flag passed is true for a personal
                // order (personalToId non-zero).
                Candidate candidate = interactor.getCandidate(partnerId, orderId);
                if (candidate != null) {
                    view.showUserInfo(new CandidateForList(candidate, 0, false), order.getPersonalToId() != 0);
                }
            } else {
                view.hideControlBar();
            }

            // Re-renders the messages already loaded so that status-dependent content reflects the
            // new order.
            if (messages != null && changed) {
                Log.v(TAG, "… status changed from: " + oldStatus + " => Update messages.");
                view.updateMessages(messages, order, partnerId, interactor.getMyUserId());
            }

            // Messages are loaded after onStart or when an order stub has just been cleared,
            // because the list was not loaded while the stub was shown.
            if (needUpdateMessages || oldStub) {
                needUpdateMessages = false;
                getMessages();
            }
        }

        // Chat input follows chatClosed even when an order stub is shown.
        if (order.getChatClosed()) {
            view.disableChatInput();
        } else {
            view.enableChatInput();
        }
    }

    private boolean processOrderStubs() {
        // Reset on every call so that a stub from an earlier order does not persist.
        stubOrderActive = false;
        if (order.getLackMoney() != 0 && order.getStatus() == OrderStatusCode.DELETED.statusCode) { // Нет средств для размещения заказа
            view.hideProgress();
            view.showStubLackMoneyHistory();
            stubOrderActive = true;
        } else if (order.getStatus() == OrderStatusCode.IN_QUEUE.statusCode && order.getChatClosed()) {
            view.hideProgress();
            view.showStubInQueue();
            stubOrderActive = true;
        } else if (!stubMessagesActive) {
            view.hideStubs();
        }
        return stubOrderActive;
    }

    @Override
    public Boolean isEmployer() {
        // Returns null until the first order arrives; otherwise true when the partner is not the
        // order's customer.
        return order != null ? partnerId != order.getCustomerId() : null;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageWasSend(ChatMessageSuccessfullySendEvent event) {
        if (event.getMessage().getChatId() == chatId) {
            // For a file message the queue advances first, then the local entry gets its server
            // id. Text messages are only marked as sent in the view.
            if (event.getMessage().getFile() != null) {
                sendNextFile();
                replaceOldMessageId(event.getLocalId(), event.getMessage());
            } else {
                Log.v(TAG, "Mark message sent: " + event.getMessage().getText());
                view.markMessageSent(event.getLocalId(), event.getMessage());
            }
        }
    }

    /**
     * Updates the first local entry whose id equals localId with the server id and text and marks
     * it sent; if nothing matches, nothing changes. messages must be loaded.
     */
    private void replaceOldMessageId(int localId, ChatMessage message) {
        for (ChatMessage chatMessage : messages) {
            if (chatMessage.getId() == localId) {
                chatMessage.setId(message.getId());
                chatMessage.setText(message.getText());
                chatMessage.setSent(true);
                break;
            }
        }
    }

    @Override
    public void onImageClick(IFileInfo info, int id) {
        // Builds the gallery from File-type messages whose text is recognised as an image file
        // name. The clicked message's gallery position is used as the start index, defaulting to 0
        // when it is not among them.
        ArrayList<Image> images = new ArrayList<>();
        int imageIndex = 0;
        for (ChatMessage message : messages) {
            if (message.getType() == ChatMessage.File && message.getText() != null && StringKt.isImageFile(message.getText())) {
                Image image = new Image(message.getText(), message.getPreviewUrl());
                images.add(image);
                if (message.getId() == id) {
                    imageIndex = images.indexOf(image);
                }
            }
        }
        navigator.showImageViewer(images, imageIndex);
    }

    @Override
    public void onFileClick(IFileInfo info) {
        navigator.openFile(info);
    }

    @Override
    public void negotiationCounter() {
        navigator.showNegotiationEditor(orderId);
    }

    @Override
    public void negotiationAccept() {
        Log.v(TAG, "Accept negotiation");
        if (partnerId == order.getFreelancerId()) { // Согласие от имени работодателя
            // One-shot observer: it handles the first emitted settings and then unregisters
            // itself, so later setting changes do not repeat the acceptance.
            final LiveData<EmployerOrderSettings> settingsLiveData = interactor.getEmployerOrderSettings();
            Observer<EmployerOrderSettings> settingsObserver = new Observer<EmployerOrderSettings>() {
                @Override
                public void onChanged(EmployerOrderSettings employerOrderSettings) {
                    acceptNegotiationEmployer(employerOrderSettings);
                    settingsLiveData.removeObserver(this);
                }
            };
            settingsLiveData.observe(((Fragment) view).getViewLifecycleOwner(), settingsObserver);
        } else { // Согласие фрилансера (контрофера)
            sendNegotiationAccept(orderId, null, false);
        }
    }

    private void acceptNegotiationEmployer(EmployerOrderSettings settings) {
        // A pin is asked for only when settings require a phone and the freelancer sum is
        // non-zero. The text uses the price minus that sum and the sum itself; for example, a
        // price of 1000 and a sum of 800 format as 200 and 800.
        if (settings.getPhoneRequired() && order.getNegotiating().getSumToFreelancer() != 0) {
            String confirmPinText = WZApplication.getAppContext().getString(R.string.order_control_pin_negotiation_description,
                    FloatKt.getPriceString(order.getPrice() - order.getNegotiating().getSumToFreelancer()), FloatKt.getPriceString(order.getNegotiating().getSumToFreelancer()));
            navigator.showPinDialog(confirmPinText, pin -> {
                Log.v(TAG, "Pin-code received");
                sendNegotiationAccept(orderId, pin, true);
            });
        } else {
            sendNegotiationAccept(orderId, null, true);
        }
    }

    private void sendNegotiationAccept(int orderId, String pin, Boolean isEmployer) {
        ((IChatInteractor) interactor).getNegotiationAcceptProgress().observe(((Fragment) view).getViewLifecycleOwner(), negotiationRequestStateObserver);
        interactor.acceptNegotiation(orderId, pin, isEmployer);
    }

    @Override
    public void markAsCompleted() {
        // Order state actions are delegated to the navigator with this order id; the presenter
        // does not change order state itself.
        navigator.gotoCompletion(orderId, OrderControlAction.SEND_TO_CHECK);
    }

    @Override
    public void approveCompletion() {
        navigator.gotoApprove(orderId, OrderControlAction.APPROVE_WORK);
    }

    @Override
    public void returnToWork() {
        navigator.gotoCompletion(orderId, OrderControlAction.RETURN_TO_WORK);
    }

    @Override
    public void employerFeedback() {
        navigator.gotoEmployerFeedback(orderId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageLoadedInGlade(ImageMessageGladeLoadedEvent event) {
    }

    /**
     * The draft is discarded locally and in storage after the send, even when blank text caused
     * nothing to be sent.
     */
    @Override
    public void textMessageSend(String text, String quoteremarks) {
        addNewMessage(text, quoteremarks);
        view.onMessageWasSent();
        interactor.deleteEditingMessage(orderId, partnerId);
        editingMessage = null;
    }

    @Override
    public void fileMessageSend(List<File> files) {
        // The queue that is drained is filesToSend; the argument only decides whether sending
        // starts.
        if(files.size() > 0)
            sendNextFile();
    }

    @Override
    public void fileAndTextMessageSend(List<File> files, String text) {
        // The text is stored before the queue starts so that sendNextFile sends it after the last
        // file.
        messageForSendAfterFiles = text;
        fileMessageSend(files);
    }

    @Override
    public void audioMessageSend(File audio) {
        addNewAudioMessage(audio);
        view.onFileWasSent();
        // As with text, the draft is deleted right after the audio is handed to the interactor.
        interactor.deleteEditingMessage(orderId, partnerId);
        editingMessage = null;
    }

    @Override
    public void setFileMessageByUris(List<Uri> uriList, Context context) {
        for (Uri uri : uriList) {
            // The cap is checked before each uri. For example, with 4 files attached and 3 uris,
            // the first is added and the second triggers the toast and returns.
            if (filesToSend.size() == MAX_NUMBER_OF_ATTACHMENTS) {
                view.showAttachedFiles(filesToSend, MAX_NUMBER_OF_ATTACHMENTS, deleteSelectedListener);
                showMaxAttachmentsReached();
                return;
            }
            File file = null;
            try {
                file = getFileFromUri(uri, context);
                // Files over the interactor's size bound are skipped with an error while the loop
                // continues. A failure while resolving a uri shows the not-loaded error for that
                // uri only.
                if (interactor.isFileSizeInBounds(file)) {
                    filesToSend.add(file);
                    view.showAttachedFiles(filesToSend, MAX_NUMBER_OF_ATTACHMENTS, deleteSelectedListener);
                } else {
                    view.showError(R.string.chat_send_file_too_large);
                }
            } catch (Exception e) {
                e.printStackTrace();
                view.showError(R.string.chat_not_loaded_file);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed only when attachments exist; clearing them also clears the draft's
        // paths, but the draft is not saved here.
        if (filesToSend != null && filesToSend.size() > 0) {
            filesToSend.clear();
            if (editingMessage != null) {
                editingMessage.setFilePathsList(new ArrayList<>());
            }
            view.showAttachedFiles(filesToSend, MAX_NUMBER_OF_ATTACHMENTS, deleteSelectedListener);
            return true;
        } else {
            return false;
        }
    }

    private File getFileFromUri(Uri uri, Context context) {
        String path = null;
        try {
            // Resolution through UriKt is tried first; any exception there falls through to the
            // raw path.
            path = UriKt.getPath(uri, context);
        } catch (Exception e) {
            // fall back to the raw uri path below
        }
        if (path == null) {
            path = uri.getPath();
            // Keeps the part after the first colon; for example, /document/x:docs/a.pdf becomes
            // docs/a.pdf.
            if (path.contains(":")) {
                path = path.substring(path.indexOf(":") + 1);
            }
        }
        return new File(path);
    }

    @Override
    public void requestAttachFile() {
        attachFile();
    }

    @Override
    public void attachRemoved() {
        if (editingMessage != null) {
            editingMessage.addFilePath(null);
            interactor.saveEditingMessage(editingMessage);
        }
    }

    @Override
    public void textChanged(String text) {
        // The draft is created lazily and saved later, in onStop; only non-empty text sends a
        // typing signal.
        if (editingMessage == null) {
            editingMessage = new EditingMessage(orderId, partnerId);
        }
        editingMessage.setText(text);

        if (!TextUtils.isEmpty(text)) {
            interactor.imTyping(chatId);
        }
    }

    @Override
    public void showEnterMessageOrFile() {
        view.showEnterMessageOrFile();
    }

    @Override
    public boolean audioRecordingCheckPermission() {
        // Only a positive answer is cached, so a denial makes the view check again on the next
        // call.
        if (!hasRecordingAudioPermission) {
            Log.v(TAG, "Check recording audio permission…");
            hasRecordingAudioPermission = view.checkRecordAudioPermission();
        }
        return hasRecordingAudioPermission;
    }

    @Override
    public void audioRecordingStart() {
        // Both a missing permission and a failed start cancel the recording, which resets the view
        // and the draft's audio path.
        if (hasRecordingAudioPermission) {
            if (interactor.startAudioRecording()) {
                Log.v(TAG, "Start recording audio…");
                view.showAudioRecording();
            } else {
                view.showError(R.string.chat_audio_error_cannot_start);
                cancelRecording();
            }
        } else {
            cancelRecording();
        }
    }

    @Override
    public void audioRecordingFinish() {
        Log.v(TAG, "Finish recording audio.");
        // The outcome arrives as an AudioRecordingFinishedEvent handled by audioRecordingFinished.
        interactor.stopAudioRecording();
    }

    @Override
    public void clickedAudioPlayButton() {
        int status = interactor.getAudioMessageStatus();
        // Status 0 starts playback, 2 pauses it and 3 resumes it; any other status is ignored.
        switch (status) {
            case 0:
                Log.v(TAG, "start playing");
                interactor.playRecordedAudio();
                break;

            case 2:
                Log.v(TAG, "pause playing");
                interactor.pauseRecordedAudio();
                break;

            case 3:
                Log.v(TAG, "resume playing");
                interactor.resumeRecordedAudio();
                break;

            default:
                break;
        }
    }

    @Override
    public void cancelRecording() {
        Log.v(TAG, "Cancel recording");

        // Stops recording and playback and deletes the file before resetting the view, then clears
        // the draft's audio path and saves the draft.
        interactor.stopAudioRecording();
        interactor.stopPlayingRecordedAudio();
        interactor.deleteRecordedAudio();
        view.cancelAudioRecording();

        if (editingMessage != null) {
            editingMessage.setAudioPath(null);
            interactor.saveEditingMessage(editingMessage);
        }
    }

    @Override
    public void onErrorClicked(int messageId, int errorCode) {
        view.showSendingErrorPopupMenu(messageId, errorCode);
    }

    @Override
    public void onQuoteClicked(long messageId) {
        int messageidx = -1;
        // Linear search by id; the view scrolls to that list index, and nothing happens when the
        // id is not found.
        for (int i = 0; i < messages.size(); ++i) {
            if (messages.get(i).getId() == messageId) {
                messageidx = i;
                break;
            }
        }
        if (messageidx >= 0)
            view.scrollToPosition(messageidx);
    }

    @Override
    public void addQuote(int messageidx) {
        // An index out of range is caught and logged, and no quote is added.
        try {
            ChatMessage message = messages.get(messageidx);
            if (message != null)
                addQuote(message);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addQuote(ChatMessage message) {
        if (editingMessage == null) {
            editingMessage = new EditingMessage(orderId, partnerId);
        }
        int messageid = 0;
        String quoteText = null;
        // Quote text is the message text by default, a localized label for audio, or the file name
        // when a file is attached. A null message leaves id 0, which the send methods treat as no
        // quote.
        if (message != null) {
            messageid = message.getId();
            quoteText = message.getText();
            if (message.getType() == ChatMessage.Audio) {
                quoteText = WZApplication.getAppContext().getResources().getString(R.string.last_messages_audio_message);
            } else {
                IFileInfo file = message.getFile();
                if (file != null)
                    quoteText = file.getFileName();
            }
        }

        view.showQuote(quoteText, chatId);
        editingMessage.setQuoteText(quoteText);
        editingMessage.setQuoteId(messageid);
        // Saved right away so the quote survives without waiting for onStop.
        interactor.saveEditingMessage(editingMessage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageAddQuote(ChatMessageQuoteDataEvent event) {
        // Ignored until an order has been received and when the event is for another chat.
        if (order != null && event.getChatId() == chatId)
            addQuote(event.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioRecordingFinished(AudioRecordingFinishedEvent event) {
        if (event.getCode() == AudioRecordingFinishedEvent.GENERAL_FAILURE) { // recording was canceled
            view.cancelAudioRecording();
        } else {
            // A successful recording is applied only while the view is visible to the user;
            // otherwise the file is not recorded in the draft.
            if (view.isVisibleToUser()) {
                view.setRecordedFile(event.getFile());
                view.updatePlayerState(interactor.getAudioMessageStatus());
                if (editingMessage == null) {
                    editingMessage = new EditingMessage(orderId, partnerId);
                }
                editingMessage.setAudioPath(event.getFile().getPath());
                interactor.saveEditingMessage(editingMessage);
                // A recording that reached the maximum duration is kept as normal, and the warning
                // is only added on top.
                if (event.getCode() == AudioRecordingFinishedEvent.MAX_DURATION_REACHED) {
                    view.showError(R.string.chat_audio_error_max_duration);
                }
            }
        }
    }

    // Player events with message id -2 belong to the locally recorded audio
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void progressChanged(AudioMessageProgressDataEvent event) {
        if (event.getMessageId() != -2) {
            return;
        }
        view.updatePlayer(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void buffering(AudioMessageBufferingDataEvent event) {
        // Uses the same filter as progressChanged; buffering, pause, finish and duration events
        // all reach the same updatePlayer call.
        if (event.getMessageId() != -2) {
            return;
        }
        view.updatePlayer(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paused(AudioMessagePausedDataEvent event) {
        if (event.getMessageId() != -2) {
            return;
        }
        view.updatePlayer(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finished(AudioMessageFinishedDataEvent event) {
        if (event.getMessageId() != -2) {
            return;
        }
        view.updatePlayer(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void durationRetrieved(AudioMessageDurationDataEvent event) {
        if (event.getMessageId() != -2) {
            return;
        }
        view.updatePlayer(event);
    }

    @Override
    public void onCandidateClicked(int id) {}

    @Override
    public void onCandidateInfoClicked(int id) {
        // Opens the candidate's info in the context of this order.
        navigator.gotoCandidateInfo(id, orderId);
    }

    @Override
    public void onCandidateAcceptClicked(ICandidate candidate) {
        // The log line reads the candidate's user, so the candidate and its user must be non-null.
        Log.v(TAG, "Candidate accept clicked: " + candidate.getUser().getFullTitle());
        navigator.showAcceptCandidateDialog(candidate);
    }

    @Override
    public void onCandidateDeclineClicked(ICandidate candidate) {
        // Like accepting, declining only opens a dialog through the navigator; the decision is
        // made there.
        Log.v(TAG, "Candidate decline clicked: " + candidate.getUser().getFullTitle());
        navigator.showDeclineCandidateDialog(candidate);
    }
}
