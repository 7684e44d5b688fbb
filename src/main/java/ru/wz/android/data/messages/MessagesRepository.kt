/*
 * Keeps each chat's message list as a state flow in a six-entry LRU cache, loads lists from the
 * network, and merges in messages and read receipts that arrive over the socket. A chat counts as
 * actualized only if its list was loaded while the socket was connected. Socket messages for an
 * actualized chat are appended to the list; for any other chat the whole list is reloaded. New
 * messages get negative local ids, appear in the list at once, and wait in a queue that
 * sendOutgoingMessages drains one at a time under a mutex. Once sent, each one is replaced by the
 * server's copy, or else marked as an error or removed. Every network call goes through
 * awaitResponse, which suspends until the event bus delivers the response to that exact request.
 */
package ru.wz.android.data.messages

import android.util.Log
import android.util.LruCache
import com.microsoft.signalr.HubConnectionState
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.files.FilesProvider
import ru.wz.android.data.files.FilesRepository
import ru.wz.android.data.files.models.StorageFile
import ru.wz.android.data.messages.models.ChatMessage
import ru.wz.android.data.messages.models.ChatMessages
import ru.wz.android.data.messages.net.MessagePostRequest
import ru.wz.android.data.messages.net.MessagePostResponse
import ru.wz.android.data.messages.net.MessagesGetRequest
import ru.wz.android.data.messages.net.MessagesGetResponse
import ru.wz.android.data.messages.net.MessagesReadPostRequest
import ru.wz.android.data.messages.net.MessagesReadPostResponse
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.socket.SocketProvider
import ru.wz.android.data.socket.models.ChatReadMessage
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.models.WZFile
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkErrorException
import ru.wz.android.network.NetworkProvider
import ru.wz.android.utils.EBusUtil
import ru.wz.android.utils.extensions.byClass.getDownloadedFilePath
import ru.wz.android.utils.flows.MutableUnfilteredStateFlow

@Singleton
class MessagesRepository @Inject constructor(
    internal val networkProvider: NetworkProvider,
    private val sessionRepository: SessionRepository,
    private val chatsRepository: ChatsRepository,
    private val filesProvider: FilesProvider,
    private val filesRepository: FilesRepository,
    internal val socketProvider: SocketProvider
) {
    internal val TAG = javaClass.simpleName
    /**
     * Holds at most six chats. When a chat is evicted, getChatMessagesFlow later creates a new
     * flow for it, so a collector still holding the old flow gets no further updates.
     */
    internal val chatMessagesCache = LruCache<Int, MutableUnfilteredStateFlow<ChatMessages?>>(6)
    /**
     * Chat ids whose cached list was loaded while the socket was connected. Clearing an id makes
     * the next request or socket message reload that chat.
     */
    private val actualizedChats = hashSetOf<Int>()
    /**
     * FIFO queue of messages to post. The head is removed only after its attempt ends, so the
     * queue stays non-empty while a post is in flight.
     */
    internal val outgoingMessages = mutableListOf<ChatMessage>()
    private val sendMutex = Mutex()

    /**
     * Negated in generateMessageId, so local ids run -1, -2, -3 and so on.
     */
    private val _localIdGenerator = AtomicInteger(0)

    /** The chat metas as ChatsRepository holds them. */
    fun getChatMetasLiveData() = chatsRepository.getChatMetasLiveData()

    /**
     * Callers get null from a newly created flow until requestChatMessages emits into it.
     */
    fun getChatMessagesFlow(chatId: Int): StateFlow<ChatMessages?> {
        return chatMessagesCache[chatId] ?: MutableUnfilteredStateFlow<ChatMessages?>(null).also {
            chatMessagesCache.put(chatId, it)
            Log.v(TAG, "Create message flow for chat $chatId")
        }
    }

    fun requestChatMessages(chatId: Int, force: Boolean = false) {
        // Skips the fetch only if all three hold: not forced, actualized, and the cache has a
        // non-null list. For example, an actualized chat whose flow still holds null is fetched
        // again.
        if (!force && isChatActualized(chatId) && chatMessagesCache[chatId]?.value != null) return
        NetworkCoroutineScope.launch {
            val request = MessagesGetRequest(chatId)
            val result = request.awaitResponse<MessagesGetResponse>(networkProvider)
            // A nonzero result is treated as failure: nothing is emitted and the flow keeps its
            // previous value.
            if (result.result != 0) return@launch

            result.data?.also { messages ->
                Log.v(TAG, "Downloaded ${messages.messages.size} messages for chat $chatId")
                // A list fetched while the socket is down stays unactualized, so the next request
                // or socket message for that chat loads it again.
                if (socketProvider.stateFlow.value == HubConnectionState.CONNECTED) {
                    setChatActualized(chatId)
                }
                // If the chat has no cached flow (never created or evicted), a new flow starting
                // with these messages is stored.
                chatMessagesCache[chatId]?.apply {
                    Log.v(TAG, "Emit messages to flow ${emit(messages)} for chat $chatId")
                } ?: chatMessagesCache.put(chatId, MutableUnfilteredStateFlow(messages))
            }
        }
    }

    fun onMessageReceivedFromSocket(message: ChatMessage) {
        // While anything is queued for sending, socket copies of the user's own messages are
        // ignored. The sent copy comes back from the post response in sendOutgoingMessages
        // instead.
        if (outgoingMessages.isNotEmpty() && message.fromId == sessionRepository.profileFlow.value?.id) {
            return
        }
        if (isChatActualized(message.chatId)) {
            GlobalScope.launch { addMessage(message) }
        } else {
            // The chat is not actualized, so this call does fetch rather than return early.
            requestChatMessages(message.chatId)
        }
    }

    internal suspend fun addMessage(message: ChatMessage) {
        Log.v(TAG, "Add message ${message.text}")
        // Does nothing if the chat has no cached flow, and a null list stays null. A message whose
        // id is already present is not added again, so a message delivered twice shows once.
        chatMessagesCache[message.chatId]?.apply {
            emit(
                value?.let {
                    ChatMessages(
                        if (it.messages.any { message.id == it.id }) it.messages else it.messages + message,
                        it.partnerLastReadId, it.lastReadId
                    )
                }
            )
        }
    }

    private suspend fun removeMessage(message: ChatMessage) {
        Log.v(TAG, "Remove message ${message.text}")
        chatMessagesCache[message.chatId]?.apply {
            emit(
                value?.let {
                    // Removes the first element equal to message, using ChatMessage equality.
                    ChatMessages(it.messages - message, it.partnerLastReadId, it.lastReadId)
                }
            )
        }
    }

    /**
     * Removes the message with this id from the displayed list if it is found. The outgoing queue
     * is not touched.
     */
    fun deleteUnsentMessage(chatId: Int, messageId: Int) {
        GlobalScope.launch {
            chatMessagesCache[chatId]?.value?.messages
                ?.firstOrNull { it.id == messageId }
                ?.also { removeMessage(it) }
        }
    }

    fun retrySendMessage(chatId: Int, messageId: Int) {
        // Re-queues the message as it stands in the list, possibly with isError set. That is the
        // same object the list-matching in sendOutgoingMessages compares against.
        val message = chatMessagesCache[chatId]?.value?.messages
            ?.firstOrNull { it.id == messageId } ?: return
        outgoingMessages.add(message)
        NetworkCoroutineScope.launch { sendOutgoingMessages() }
    }

    fun markMessagesRead(chatId: Int, lastReadId: Int? = null) {
        Log.v(TAG, "Mark messages read: chatId=$chatId - lastReadId=$lastReadId")
        chatsRepository.setChatUnreadCount(chatId, 0)
        NetworkCoroutineScope.launch {
            // Lazy, so the cache is read only when no lastReadId is given. Fallback order: the
            // given id, then the last cached message's id, then 0.
            val lastId by lazy { chatMessagesCache[chatId]?.value?.messages?.lastOrNull()?.id }
            val result = MessagesReadPostRequest(chatId, lastReadId ?: lastId ?: 0)
                .awaitResponse<MessagesReadPostResponse>(networkProvider)
            if (result.result == 0) {
                chatMessagesCache[chatId]?.apply {
                    // On success the local lastReadId becomes the server's value, or 0 if the
                    // response has no data.
                    value?.apply { emit(copy(lastReadId = result.data?.lastReadId ?: 0)) }
                }
            }
        }
    }

    fun createMessage(
        chatId: Int,
        text: String?,
        files: List<WZFile>?,
        audioFile: WZFile?,
        quoteText: String?,
        quoteId: Int?
    ) {
        // Nothing is created when there is no text, no file and no audio.
        if (text.isNullOrEmpty() && files.isNullOrEmpty() && audioFile == null) return
        // Only the first created message carries the quote
        var needQuote = quoteId != null
        // Only the first call while needQuote is true takes the quote. For example, with quoteId
        // 5, text and two files: the text message gets quoteId 5, and both file messages get
        // quoteId 0 and a null quote.
        fun newMessage(messageText: String?, type: Int): ChatMessage {
            val quote = if (needQuote) quoteText else null
            // A replyId of 0 means no reply; sendOutgoingMessages sends it as null.
            val replyId = if (needQuote && quoteId != null) quoteId else 0
            return ChatMessage(
                id = generateMessageId(), chatId = chatId, text = messageText,
                fromId = sessionRepository.profileFlow.value?.id ?: 0,
                date = System.currentTimeMillis(),
                type = type, quote = quote, quoteId = replyId
            ).also { needQuote = false }
        }

        GlobalScope.launch(Dispatchers.Default) {
            // When audio is given, text and files are ignored. Audio and file messages carry the
            // local file path as their text, and sendOutgoingMessages uploads from that path.
            if (audioFile != null) {
                newMessage(audioFile.localUrl, 3).also {
                    outgoingMessages.add(it)
                    addMessage(it)
                }
            } else {
                text ?.takeIf { it.isNotEmpty() } ?.apply {
                    newMessage(this, 1).also {
                        outgoingMessages.add(it)
                        addMessage(it)
                    }
                }
                files ?.takeIf { it.isNotEmpty() } ?.forEach { file ->
                    newMessage(file.lUrl, 2).also {
                        outgoingMessages.add(it)
                        addMessage(it)
                    }
                }
            }
            // Every new message is queued and shown first, then the queue is drained.
            sendOutgoingMessages()
        }
    }

    /**
     * The mutex lets only one caller drain at a time. A later caller waits and may then find the
     * queue already empty.
     */
    internal suspend fun sendOutgoingMessages() = sendMutex.withLock {
        while (outgoingMessages.isNotEmpty()) {
            val message = outgoingMessages.firstOrNull() ?: continue
            try {
                Log.v(TAG, "Process outgoing message $message")
                var uploadedFile: StorageFile? = null
                // For file and audio messages the text is a local path. The uploaded StorageFile
                // goes into the file or audio slot, and text is sent only for text messages.
                if (message.type == ChatMessage.File || message.type == ChatMessage.Audio) {
                    message.text?.also {
                        // needLocalCopy is set for file messages and needPeaks for audio messages.
                        uploadedFile = upload(it, message.type == ChatMessage.File, message.type == ChatMessage.Audio)
                    }
                }
                val response = MessagePostRequest(
                    message.chatId,
                    message.text.takeIf { message.type == ChatMessage.Text },
                    uploadedFile.takeIf { message.type == ChatMessage.File },
                    uploadedFile.takeIf { message.type == ChatMessage.Audio },
                    message.quote,
                    message.quoteId.takeIf { message.quoteId != 0 }
                ).awaitResponse<MessagePostResponse>(networkProvider)
                // A nonzero result or an empty message list becomes a NetworkErrorException
                // carrying the result code, which the catch below handles.
                if (response.result != 0 || response.data?.messages.isNullOrEmpty()) {
                    throw NetworkErrorException(response.result)
                }
                // The server copy records the negative local id and replaces the pending message.
                // If an equal server copy is already in the list, for example from a reload, the
                // pending one is dropped instead of being duplicated.
                response.data?.messages?.get(0)?.also { sentMessage ->
                    sentMessage.localId = message.id
                    chatMessagesCache[message.chatId]?.apply {
                        emit(value?.let { messagesValues ->
                            ChatMessages(
                                messagesValues.messages.mapNotNull {
                                    if (it == message) {
                                        if (messagesValues.messages.contains(sentMessage)) null
                                        else sentMessage
                                    } else it
                                },
                                messagesValues.partnerLastReadId,
                                messagesValues.lastReadId
                            )
                        })
                    }
                }
            } catch (th: Throwable) {
                Log.e(TAG, "Can't post message: $message")
                th.printStackTrace()
                // Check need to retry
                if (th is NetworkErrorException && th.errorCode == -1) {
                    chatMessagesCache[message.chatId]?.apply { value?.also { chatMessages ->
                        emit(chatMessages.copy(
                            messages = chatMessages.messages.map {
                                if (it == message) message.copy(isError = true) else it
                            }
                        ))
                    } }
                } else removeMessage(message)
            }
            // The head leaves the queue whether it was sent or not; a retry adds it back.
            outgoingMessages.removeFirstOrNull()
        }
    }

    private suspend fun upload(
        filePath: String, needLocalCopy: Boolean = false, needPeaks: Boolean = false
    ): StorageFile {
        // getOrThrow passes an upload failure on to the catch in sendOutgoingMessages. For files,
        // the local file is copied to the download path for the uploaded url and the original is
        // then deleted.
        return filesRepository.uploadFile(filePath, false, needPeaks).getOrThrow().also {
            Log.v(TAG, "File uploaded: $it")
            if (needLocalCopy) filesProvider.copyFile(File(filePath), File(it.url.getDownloadedFilePath())).also {
                filesProvider.deleteLocalFile(filePath)
            }
            Log.v(TAG, "Upload file: $filePath; needLocalCopy=$needLocalCopy")
        }
    }

    fun deleteOrderMessages(orderId: Int) {
        Log.v(TAG, "Delete order messages: $orderId")
        val flow = chatsRepository.requestOrderChats(orderId)
        GlobalScope.launch {
            // Waits for the first non-null result for the order, then drops the cached flow and
            // the actualization of each chat in it.
            flow.filterNotNull().first().also {
                it.chats.forEach {
                    chatMessagesCache.remove(it.toInt())
                    dropChatActualization(it.toInt())
                }
            }
        }
    }

    fun isChatActualized(chatId: Int) = actualizedChats.contains(chatId)

    internal fun setChatActualized(chatId: Int) {
        Log.v(TAG, "Chat actualized: $chatId")
        actualizedChats.add(chatId)
    }

    fun dropChatActualization(chatId: Int) {
        Log.v(TAG, "Drop actualization for chat: $chatId")
        actualizedChats.remove(chatId)
    }

    /**
     * Makes every chat reload on its next request or socket message.
     */
    fun dropActualization() {
        Log.v(TAG, "Drop actualization.")
        actualizedChats.clear()
    }

    fun onChatReadReceived(chatReadMessage: ChatReadMessage) {
        // isMyRead is false when no profile is loaded. If the current user read the chat, the
        // unread count and own lastReadId are updated; otherwise only the partner's lastReadId
        // changes.
        val isMyRead = sessionRepository.profileFlow.value?.let { chatReadMessage.readBy == it.id } ?: false
        if (isMyRead) {
            chatsRepository.setChatUnreadCount(chatReadMessage.chatId, chatReadMessage.unread)
        }
        // Only cached chats are updated, and a null list stays null.
        chatMessagesCache[chatReadMessage.chatId]?.also { flow ->
            GlobalScope.launch {
                flow.emit(flow.value?.run {
                    ChatMessages(
                        messages,
                        if (isMyRead) partnerLastReadId else chatReadMessage.lastReadId,
                        if (isMyRead) chatReadMessage.lastReadId else lastReadId
                    )
                })
            }
        }
    }

    // Messages not yet sent get negative local ids
    private fun generateMessageId() = -_localIdGenerator.incrementAndGet()
}

/**
 * Sends the request and suspends until the response event for this request arrives on the event bus.
 */
private suspend inline fun <reified T : GeneralNetworkEvent> GeneralRequest.awaitResponse(
    networkProvider: NetworkProvider
): T = suspendCoroutine { continuation ->
    EBusUtil.register(object {
        @Subscribe
        fun receivedResponse(response: GeneralNetworkEvent) {
            // Matching on the identity of the request object keeps concurrent requests of the same
            // response type from taking each other's responses.
            if (response is T && response.request === this@awaitResponse) {
                EBusUtil.unregister(this)
                continuation.resume(response)
            }
        }
    })
    // The subscriber is registered before sending, so it already exists whenever the response
    // event is posted.
    networkProvider.sendIfNotExecuted(this)
}
