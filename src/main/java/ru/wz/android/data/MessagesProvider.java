/*
 * Stores chat messages and per-order/partner drafts in Realm and hands them to the UI by posting
 * ChatMessagesDataEvent or ChatMessageChangedEvent with detached copies sorted by date, then id.
 * Outgoing messages get negative ids from generateMessageId, are saved unsent through
 * putMessageToRealm, and are sent as MessagePostRequest through NetworkProvider; markMessageSent
 * then stores the given message marked sent, with the old record's file, and deletes the record
 * under the old id. Incoming messages are merged by saveReceivedChatMessages and
 * addReceivedMessage, which describe the change as added, changed, deleted and unchanged sets in a
 * DataEntity. Read state lives in two flags, isReadByMe and isReadByPartner, each set for every
 * message of a chat up to a given id. Each method opens its own Realm through
 * RealmProvider.getRealm.
 */
package ru.wz.android.data;

import android.os.Looper;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.wz.android.chat.events.ChatMessageChangedEvent;
import ru.wz.android.chat.events.ChatMessagesDataEvent;
import ru.wz.android.chat.views.models.EditingMessage;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.data.messages.net.MessagePostRequest;
import ru.wz.android.data.messages.net.MessagesReadPostRequest;
import ru.wz.android.models.WZFile;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.utils.CrashlyticsWZ;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.realm.RealmFineGrain;
import ru.wz.android.utils.realm.notification.DataEntity;

public class MessagesProvider {
    static final String TAG = MessagesProvider.class.getSimpleName();

    /**
     * Sends the post requests; sendIfNotExecuted and isAlreadyExecuting are used so the same
     * request is not started twice.
     */
    protected NetworkProvider networkProvider;
    /**
     * Its current user gates incoming merges and file/audio creation: with no user those methods
     * return without touching the database.
     */
    protected SessionProvider sessionProvider;

    private RealmProvider realmProvider;

    public MessagesProvider(RealmProvider realmProvider, NetworkProvider networkProvider,
                            SessionProvider session, PreferencesProvider preferences) {
        this.realmProvider = realmProvider;
        this.networkProvider = networkProvider;
        sessionProvider = session;
    }

    /**
     * Sorting by date with id as tie-breaker gives a stable order for messages sharing a
     * timestamp. An empty chat posts no event at all, so listeners keep whatever they showed
     * before.
     */
    public void getLocalChatMessages(int chatId) {
        Log.v(TAG, "Get local chat messages");
        Realm realm = RealmProvider.getRealm();
        try {
            RealmResults<ChatMessage> resultMessages = realm.where(ChatMessage.class)
                    .equalTo("chatId", chatId)
                    .sort("date", Sort.ASCENDING, "id", Sort.ASCENDING).findAll();
            // copyFromRealm detaches the objects so the list stays usable after the Realm is
            // closed and on other threads.
            final List<ChatMessage> messages = realm.copyFromRealm(resultMessages);
            realm.close();

            if (!messages.isEmpty()) {
                EBusUtil.post(new ChatMessagesDataEvent(chatId, messages));
            }
        } finally {
            realm.close();
        }
    }

    /**
     * Same query as getLocalChatMessages but returned to the caller instead of posted; an empty
     * chat yields an empty list, not null.
     */
    public List<ChatMessage> getLocalChatMessagesAtOnce(int chatId) {
        Realm realm = RealmProvider.getRealm();
        try {
            RealmResults<ChatMessage> resultMessages = realm.where(ChatMessage.class)
                    .equalTo("chatId", chatId)
                    .sort("date", Sort.ASCENDING, "id", Sort.ASCENDING).findAll();
            final List<ChatMessage> messages = realm.copyFromRealm(resultMessages);
            realm.close();
            return messages;
        } finally {
            realm.close();
        }
    }

    /**
     * Returns a detached copy, or null when no stored message has this id.
     */
    public ChatMessage getMessage(int id) {
        Realm realm = RealmProvider.getRealm();
        try {
            ChatMessage message = realm.where(ChatMessage.class)
                    .equalTo("id", id)
                    .findFirst();

            if (message != null) {
                message = realm.copyFromRealm(message);
                realm.close();
                return message;
            } else {
                return null;
            }
        } finally {
            realm.close();
        }
    }

    /**
     * Finds the highest id in the chat and marks everything up to it read. Example: ids -120, 15,
     * 42 give 42, so all three are marked, since -120 <= 42.
     */
    public void markAllChatMessagesRead(final int chatId) {
        Log.v(TAG, "Mark all chat's messages read. Chat - " + chatId);
        final Realm realm = RealmProvider.getRealm();
        ChatMessage lastMessage = realm.where(ChatMessage.class)
                .equalTo("chatId", chatId).sort("id", Sort.DESCENDING).findFirst();
        int lastMessageID = 0;
        if (lastMessage != null) {
            lastMessageID = lastMessage.getId();
        }
        realm.close();

        // Zero stands for "no message found", so an empty chat sends no read request.
        if (lastMessageID != 0) {
            markMessagesRead(chatId, lastMessageID);
        }
    }

    /**
     * Sets isReadByMe on every message of the chat with id up to lastIdToMarkAsRead, then tells
     * the server through MessagesReadPostRequest. The request is sent only after the local write
     * succeeds; a failed write is logged and no request goes out.
     */
    public void markMessagesRead(final int chatId, final int lastIdToMarkAsRead) {
        // One transaction object serves both the asynchronous and the synchronous path below, so
        // both apply the same query and update.
        Realm.Transaction markAsReadLocally = new Realm.Transaction() {
            @Override
            public void execute(Realm transactionRealm) {
                RealmResults<ChatMessage> messagesToMarkRead = transactionRealm.where(ChatMessage.class)
                        .lessThanOrEqualTo("id", lastIdToMarkAsRead)
                        .equalTo("chatId", chatId)
                        .equalTo("isReadByMe", false).findAll();
                if (!messagesToMarkRead.isEmpty()) {
                    for (ChatMessage msg : messagesToMarkRead) {
                        if (msg != null) {
                            msg.setReadByMe(true);
                        }
                    }
                }
            }
        };

        Realm realm = RealmProvider.getRealm();
        try {
            // executeTransactionAsync delivers its callbacks through the calling thread's Looper,
            // so threads without one run the transaction synchronously instead.
            if (Looper.myLooper() != null) {
                realm.executeTransactionAsync(
                        markAsReadLocally,
                        new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                realm.close();
                                networkProvider
                                        .sendIfNotExecuted(new MessagesReadPostRequest(chatId, lastIdToMarkAsRead));
                            }
                        },
                        new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                                realm.close();
                                CrashlyticsWZ.logException(error);
                            }
                        });
            } else {
                realm.executeTransaction(markAsReadLocally);
                networkProvider.sendIfNotExecuted(new MessagesReadPostRequest(chatId, lastIdToMarkAsRead));
            }
        } catch (Exception e) {
            CrashlyticsWZ.logException(e);
            realm.close();
        } finally {
            realm.close();
        }
    }

    /**
     * Same id range as markMessagesRead but for the partner flag, with no network request. When
     * anything changed, the whole chat is re-read and posted; when nothing matched, no event is
     * posted.
     */
    public void markMessagesReadByPartner(int chatId, int lastIdToMarkAsRead) {
        Realm realm = RealmProvider.getRealm();
        RealmResults<ChatMessage> messagesToMarkRead = realm.where(ChatMessage.class)
                .lessThanOrEqualTo("id", lastIdToMarkAsRead)
                .equalTo("chatId", chatId).equalTo("isReadByPartner", false)
                .findAll();
        if (!messagesToMarkRead.isEmpty()) {
            realm.beginTransaction();
            for (ChatMessage msg : messagesToMarkRead) {
                if (msg != null) {
                    msg.setReadByPartner(true);
                }
            }
            realm.commitTransaction();
            // Re-posting the full sorted chat lets listeners redraw the read marks just committed.
            getLocalChatMessages(chatId);
        }
        realm.close();
    }

    /**
     * Synchronous, local-only variant of markMessagesRead: no request is sent to the server, but
     * the chat is re-posted after a change.
     */
    public void markMessagesReadByMe(int chatId, int lastIdToMarkAsRead) {
        Realm realm = RealmProvider.getRealm();
        RealmResults<ChatMessage> messagesToMarkRead = realm.where(ChatMessage.class)
                .lessThanOrEqualTo("id", lastIdToMarkAsRead)
                .equalTo("chatId", chatId).equalTo("isReadByMe", false)
                .findAll();
        if (!messagesToMarkRead.isEmpty()) {
            realm.beginTransaction();
            for (ChatMessage msg : messagesToMarkRead) {
                if (msg != null) {
                    msg.setReadByMe(true);
                }
            }
            realm.commitTransaction();
            getLocalChatMessages(chatId);
        }
        realm.close();
    }

    /**
     * Sends at most one unsent message per call and returns true if it started a request. Local
     * ids fall over time, so descending id order visits older messages first: -100, created before
     * -150, is tried first.
     */
    public boolean sendUnsentMessage() {
        Realm realm = RealmProvider.getRealm();
        boolean sent = false;
        try {
            RealmResults<ChatMessage> notSent = realm.where(ChatMessage.class)
                    .equalTo("isSent", false).sort("id", Sort.DESCENDING)
                    .findAll();
            if (!notSent.isEmpty()) {
                for (ChatMessage message : notSent) {
                    // Messages with a file are skipped here; they are posted through
                    // sendFileMessage.
                    if (message.getFile() == null) {
                        Log.v(TAG, "Trying to send message: " + message.getText());
                        MessagePostRequest request = new MessagePostRequest(realm.copyFromRealm(message), null, null);
                        // A message whose request is already executing is passed over and the loop
                        // tries the next one, so a retry does not duplicate a pending send.
                        if (!networkProvider.isAlreadyExecuting(request)) {
                            networkProvider.sendIfNotExecuted(request);
                            sent = true;
                            break;
                        }
                    }
                }
            }
            realm.close();
        } finally {
            realm.close();
        }
        return sent;
    }

    /**
     * Attaches the file and text from the given message to the stored record with the same id,
     * then sends it. Returns false when no record has that id or the request is already executing.
     */
    public boolean sendFileMessage(ChatMessage message) {
        Realm realm = RealmProvider.getRealm();
        boolean sent = false;
        try {
            ChatMessage sentMessage = realm.where(ChatMessage.class)
                    .equalTo("id", message.getId()).findFirst();
            if (sentMessage != null) {
                realm.beginTransaction();
                sentMessage.setFile(realm.copyToRealm(message.getFile()));
                sentMessage.setText(message.getText());
                // The detached copy is taken inside the transaction, so it already holds the newly
                // attached file.
                ChatMessage messageCopy = realm.copyFromRealm(sentMessage);
                realm.commitTransaction();

                Log.v(TAG, "Trying to send file message: " + messageCopy.getFile().getName());

                MessagePostRequest request;
                // audio message
                if (message.getType() == ChatMessage.Audio) {
                    // Audio files travel in the third request argument and every other type in the
                    // second, so the request can tell the two apart.
                    request = new MessagePostRequest(messageCopy, null, messageCopy.getFile());
                } else {
                    request = new MessagePostRequest(messageCopy, messageCopy.getFile(), null);
                }
                if (!networkProvider.isAlreadyExecuting(request)) {
                    networkProvider.sendIfNotExecuted(request);
                    sent = true;
                }
            }
            realm.close();
        } finally {
            realm.close();
        }
        return sent;
    }

    /**
     * Replaces the stored chat with the server's list and posts the result. When the chat already
     * has messages, RealmFineGrain.generateGrained compares stored and received lists to build the
     * change sets; when it has none, the event carries a null DataEntity.
     */
    public void saveReceivedChatMessages(int chatId, List<ChatMessage> receivedMessages) {
        Log.v(TAG, "Save received order messages");
        if (sessionProvider.getUser() == null) return;
        Realm realm = RealmProvider.getRealm();
        try {
            RealmResults<ChatMessage> results = realm.where(ChatMessage.class)
                    .equalTo("chatId", chatId).findAll();
            DataEntity<ChatMessage> realmNotificationEntity = null;
            realm.beginTransaction();
            if (!results.isEmpty()) {
                realmNotificationEntity = RealmFineGrain.generateGrained(realm.copyFromRealm(results),
                        receivedMessages);
                List<ChatMessage> locallyDeleted = new ArrayList<>();
                for (ChatMessage message : realmNotificationEntity.getDeleted()) {
                    // Negative ids come from generateMessageId, so only local copies already
                    // marked sent are removed; other records listed as deleted stay in the
                    // database.
                    if (message.getId() < 0 && message.isSent()) {
                        // local copy of a message that has been sent, remove it
                        locallyDeleted.add(message);
                        realm.where(ChatMessage.class).equalTo("id", message.getId())
                                .findAll().deleteAllFromRealm();
                    }
                }
                // only the removed local copies are reported as deleted
                realmNotificationEntity = new DataEntity<>(
                        realmNotificationEntity.getAdded(), realmNotificationEntity.getChanged(),
                        locallyDeleted, realmNotificationEntity.getUnchanged());
            }
            // copyToRealmOrUpdate inserts new messages and overwrites stored ones with the same
            // primary key.
            realm.copyToRealmOrUpdate(receivedMessages);
            realm.commitTransaction();
            RealmResults<ChatMessage> resultMessages = realm.where(ChatMessage.class)
                    .equalTo("chatId", chatId)
                    .sort("date", Sort.ASCENDING, "id", Sort.ASCENDING).findAll();
            final List<ChatMessage> messages = realm.copyFromRealm(resultMessages);
            realm.close();
            EBusUtil.post(new ChatMessagesDataEvent(chatId, messages, realmNotificationEntity));
        } finally {
            realm.close();
        }
    }

    /**
     * Upserts one incoming message and posts the whole chat with a one-item change set: "changed"
     * if its id is already stored, "added" otherwise, and all other stored messages as unchanged.
     */
    public void addReceivedMessage(ChatMessage message) {
        if (sessionProvider.getUser() == null) return;
        final String tag = TAG;
        Log.v(tag, "Add received message: " + message.getId());
        Realm realm = RealmProvider.getRealm();
        try {
            // do DB operation for own received message only if there are no unsent
            // messages to avoid mess in DB IDs
            if (message.getFromId() == sessionProvider.getUser().getId()) {
                RealmResults<ChatMessage> notSent = realm.where(ChatMessage.class)
                        .equalTo("chatId", message.getChatId()).equalTo("isSent", false)
                        .findAll();
                if (!notSent.isEmpty()) {
                    Log.v(tag, "Message was not added, we have unsent messages");
                    realm.close();
                    return;
                }
            }
            RealmResults<ChatMessage> results = realm.where(ChatMessage.class).equalTo("chatId",
                    message.getChatId()).findAll();
            // Snapshot taken before the write, so it describes the chat as it was before this
            // message arrived.
            final List<ChatMessage> oldMessages = realm.copyFromRealm(results);
            DataEntity<ChatMessage> realmNotificationEntity = null;
            realm.beginTransaction();
            if (!results.isEmpty()) {
                // checking contains within results because copy without resolved isEqual()
                long resultsContainsThisMessage = realm.where(ChatMessage.class)
                        .equalTo("id", message.getId()).count();
                if (resultsContainsThisMessage != 0) {
                    // for changing
                    oldMessages.remove(message);
                    // When the chat had no messages at all, this branch is skipped and the event
                    // carries a null DataEntity.
                    realmNotificationEntity = new DataEntity<>(Collections.<ChatMessage>emptyList(),
                            Collections.singletonList(message), Collections.<ChatMessage>emptyList(),
                            oldMessages);
                } else {
                    // only for adding
                    realmNotificationEntity = new DataEntity<>(Collections.singletonList(message),
                            Collections.<ChatMessage>emptyList(), Collections.<ChatMessage>emptyList(),
                            oldMessages);
                }
            }
            realm.copyToRealmOrUpdate(message);
            realm.commitTransaction();

            RealmResults<ChatMessage> resultMessages = realm.where(ChatMessage.class)
                    .equalTo("chatId", message.getChatId())
                    .sort("date", Sort.ASCENDING, "id", Sort.ASCENDING).findAll();
            final List<ChatMessage> messages = realm.copyFromRealm(resultMessages);
            realm.close();
            EBusUtil.post(new ChatMessagesDataEvent(message.getChatId(), messages, realmNotificationEntity));
        } finally {
            realm.close();
        }
    }

    /**
     * Deletes one message and re-posts its chat; an unknown id does nothing and posts no event.
     */
    public void deleteMessage(int messageId) {
        Log.v(TAG, "Delete message: Id = " + messageId);
        Realm realm = RealmProvider.getRealm();
        try {
            ChatMessage message = realm.where(ChatMessage.class)
                    .equalTo("id", messageId).findFirst();
            if (message != null) {
                message.getType();
                // The chat id is read before deletion because a deleted managed object can no
                // longer be read.
                int chatId = message.getChatId();
                realm.beginTransaction();
                realm.where(ChatMessage.class).equalTo("id", messageId).findAll().deleteAllFromRealm();
                realm.commitTransaction();
                realm.close();
                // Called only after close, since getLocalChatMessages opens its own Realm.
                getLocalChatMessages(chatId);
            }
        } finally {
            realm.close();
        }
    }

    /**
     * Removes every message of the chat in one transaction; no event is posted, so listeners are
     * not told.
     */
    public void deleteOrderMessages(final int chatId) {
        Log.v(TAG, "Delete messages from order: " + chatId);
        final Realm realm = RealmProvider.getRealm();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm transactionRealm) {
                    transactionRealm.where(ChatMessage.class).equalTo("chatId", chatId)
                            .findAll().deleteAllFromRealm();
                }
            });
            realm.close();
        } finally {
            realm.close();
        }
    }

    /**
     * Saves a new unsent text message with a local negative id, posts the chat, then tries to
     * send. Because sendUnsentMessage starts only the oldest unsent text message, an earlier
     * unsent one may go out first and this one waits for a later call.
     */
    public void createAndSendTextMessage(String text, int chatId, int senderId, String quoteText, long quoteId) {
        Log.i(TAG, "Create message: " + chatId + " " + text);
        final ChatMessage message = new ChatMessage();
        message.setDate(System.currentTimeMillis());
        message.setFromId(senderId);
        message.setChatId(chatId);
        message.setId(generateMessageId());
        message.setText(text);
        message.setType(ChatMessage.Text); // text message type
        message.setSent(false);
        message.setQuote(quoteText);
        // The long quote id is narrowed to int; values outside the int range lose their high bits.
        message.setQuoteId((int) quoteId);

        putMessageToRealm(message);

        sendUnsentMessage();
    }

    /**
     * Saves an unsent file message and posts the chat, but starts no request; sendFileMessage does
     * the sending.
     */
    public void createFileMessage(WZFile file, int chatId, String quoteText, int quoteId) {
        if (sessionProvider.getUser() == null) return;
        final ChatMessage message = new ChatMessage();
        message.setDate(System.currentTimeMillis());
        message.setFromId(sessionProvider.getUser().getId());
        message.setChatId(chatId);
        message.setId(generateMessageId());
        message.setFile(file);
        message.setType(ChatMessage.File);
        message.setSent(false);
        message.setQuote(quoteText);
        message.setQuoteId(quoteId);

        putMessageToRealm(message);
    }

    /**
     * Same as createFileMessage except for the Audio type, which makes sendFileMessage put the
     * file in the audio slot of the request.
     */
    public void createAudioMessage(WZFile file, int chatId, String quoteText, int quoteId) {
        if (sessionProvider.getUser() == null) return;
        final ChatMessage message = new ChatMessage();
        message.setDate(System.currentTimeMillis());
        message.setFromId(sessionProvider.getUser().getId());
        message.setChatId(chatId);
        message.setId(generateMessageId());
        message.setFile(file);
        message.setType(ChatMessage.Audio);
        message.setSent(false);
        message.setQuote(quoteText);
        message.setQuoteId(quoteId);

        putMessageToRealm(message);
    }

    /**
     * Writes the new message and posts an event that lists it as added and every earlier message
     * as unchanged. The snapshot is read before the write so it excludes the new message.
     */
    private void putMessageToRealm(final ChatMessage message) {
        Realm realm = RealmProvider.getRealm();
        try {
            RealmResults<ChatMessage> results = realm.where(ChatMessage.class)
                    .equalTo("chatId", message.getChatId())
                    .sort("date", Sort.ASCENDING, "id", Sort.ASCENDING).findAll();
            final List<ChatMessage> messages = realm.copyFromRealm(results);
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm transactionRealm) {
                    transactionRealm.copyToRealmOrUpdate(message);
                }
            });
            realm.close();
            DataEntity<ChatMessage> realmNotifications = new DataEntity<>(
                    new ArrayList<ChatMessage>() {{
                        add(message);
                    }},
                    Collections.<ChatMessage>emptyList(),
                    Collections.<ChatMessage>emptyList(),
                    messages
            );
            // The new message is appended rather than re-sorted; with a current timestamp it
            // normally belongs last anyway.
            messages.add(message);
            EBusUtil.post(new ChatMessagesDataEvent(message.getChatId(), messages, realmNotifications));
        } finally {
            realm.close();
        }
    }

    /**
     * Stores the given message marked sent, taking over the stored record's file, then deletes
     * every record with the old id, all in one transaction. Nothing happens if the old id is not
     * stored, and no event is posted.
     */
    public void markMessageSent(int id, ChatMessage message) {
        Realm realm = RealmProvider.getRealm();
        try {
            ChatMessage existingMessage = realm.where(ChatMessage.class).equalTo("id", id).findFirst();
            if (existingMessage != null) {
                realm.beginTransaction();
                message.setFile(existingMessage.getFile());
                message.setSent(true);
                realm.copyToRealmOrUpdate(message);
                realm.where(ChatMessage.class).equalTo("id", id).findAll().deleteAllFromRealm();
                realm.commitTransaction();
            }
        } finally {
            realm.close();
        }
    }

    /**
     * Flags the stored message as failed and posts it alone as a ChatMessageChangedEvent; an
     * unknown id does nothing.
     */
    public void markMessageError(int id) {
        Realm realm = RealmProvider.getRealm();
        try {
            ChatMessage message = realm.where(ChatMessage.class).equalTo("id", id).findFirst();
            if (message != null) {
                realm.beginTransaction();
                message.setError(true);
                realm.commitTransaction();
                // Detached after the commit so the posted copy carries the error flag.
                message = realm.copyFromRealm(message);
                realm.close();
                EBusUtil.post(new ChatMessageChangedEvent(message));
            }
        } finally {
            realm.close();
        }
    }

    /**
     * Keeps one draft per order and partner pair: an existing draft has its text, files, audio and
     * quote overwritten, otherwise the given object is inserted.
     */
    public void saveEditingMessage(EditingMessage editingMessage) {
        Log.v(TAG, "Save editing message for order/partner " + editingMessage.getOrderId() +
                "/" + editingMessage.getPartnerId() + "\nMessage: " + editingMessage);
        Realm realm = RealmProvider.getRealm();
        try {
            EditingMessage editingMessageFromDB = realm.where(EditingMessage.class)
                    .equalTo("orderId", editingMessage.getOrderId())
                    .equalTo("partnerId", editingMessage.getPartnerId()).findFirst();
            realm.beginTransaction();
            if (editingMessageFromDB != null) {
                editingMessageFromDB.setText(editingMessage.getText());
                editingMessageFromDB.setFilePathsList(editingMessage.getFilePathsList());
                editingMessageFromDB.setAudioPath(editingMessage.getAudioPath());
                editingMessageFromDB.setQuoteText(editingMessage.getQuoteText());
                editingMessageFromDB.setQuoteId(editingMessage.getQuoteId());
            } else {
                realm.copyToRealm(editingMessage);
            }
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Returns a detached copy of the draft for the pair, or null when none is saved.
     */
    public EditingMessage getEditingMessage(int orderId, int partnerId) {
        Realm realm = RealmProvider.getRealm();
        try {
            EditingMessage editingMessage = realm.where(EditingMessage.class)
                    .equalTo("orderId", orderId).equalTo("partnerId", partnerId).findFirst();
            if (editingMessage != null) {
                Log.v(TAG, "Found editing message for order/partner " +
                        editingMessage.getOrderId() + "/" + editingMessage.getPartnerId() +
                        "\nMessage: " + editingMessage);
                editingMessage = realm.copyFromRealm(editingMessage);
            }
            realm.close();
            return editingMessage;
        } finally {
            realm.close();
        }
    }

    /**
     * Deletes all drafts matching the pair; if none exist the transaction commits with no change.
     */
    public void deleteEditingMessage(int orderId, int partnerId) {
        Log.v(TAG, "Delete editing message for order/partner " + orderId + "/" + partnerId);
        Realm realm = RealmProvider.getRealm();
        try {
            realm.beginTransaction();
            realm.where(EditingMessage.class).equalTo("orderId", orderId)
                    .equalTo("partnerId", partnerId).findAll().deleteAllFromRealm();
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    // local messages get negative ids that decrease over time
    protected int generateMessageId() {
        final long baseDate = 1474370802000L;
        // Ten seconds after baseDate this gives (-10000) / 100 = -100, and each further 100 ms
        // lowers the id by one. The remainder keeps the id within int and never positive; it
        // returns to zero about every 6.8 years, otherwise ids never rise as the clock advances.
        final long messages = (baseDate - System.currentTimeMillis()) / 100;

        final long messageID = messages % Integer.MIN_VALUE;

        return (int) messageID;
    }
}
