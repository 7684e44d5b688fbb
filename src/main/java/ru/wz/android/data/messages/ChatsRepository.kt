package ru.wz.android.data.messages

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.wz.android.data.SessionProvider
import ru.wz.android.data.messages.models.ChatMeta
import ru.wz.android.data.messages.models.OrderChats
import ru.wz.android.data.messages.net.ChatMetasGetRequest
import ru.wz.android.data.messages.net.ChatMetasGetResponse
import ru.wz.android.data.messages.net.ChatsGetRequest
import ru.wz.android.data.messages.net.ChatsGetResponse
import ru.wz.android.data.userInfo.UserInfoRepository
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.utils.extensions.byClass.awaitResponse

/**
 * Keeps the metadata of the user's chats (unread counts, last message, status) and the chat
 * numbers of each order. Built with its network provider (Hilt) or empty and filled by member
 * injection (MainComponent).
 */
@Singleton
class ChatsRepository() {
    @Inject
    lateinit var networkProvider: NetworkProvider

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    @Inject
    lateinit var sessionProvider: SessionProvider

    @Inject
    constructor(networkProvider: NetworkProvider) : this() {
        this.networkProvider = networkProvider
    }

    private val TAG = javaClass.simpleName

    private val _chatMetasFlow = MutableStateFlow<List<ChatMeta>>(emptyList())

    /** Every chat meta received so far, one per chat. */
    val chatMetasFlow: StateFlow<List<ChatMeta>> = _chatMetasFlow.asStateFlow()

    private val orderChatsCache = HashMap<Int, MutableStateFlow<OrderChats?>>()

    fun getChatMetasLiveData(): LiveData<List<ChatMeta>> = chatMetasFlow.asLiveData()

    /**
     * Requests the metas of the given chats, or of the active chats when chatIds is null. The
     * returned flow gives null until the answer came, then the metas of those chats (all known
     * metas for null).
     */
    @JvmOverloads
    fun requestChatMetas(chatIds: List<Int>? = null): Flow<List<ChatMeta>?> {
        val loaded = MutableStateFlow(false)
        NetworkCoroutineScope.launch {
            try {
                val response = ChatMetasGetRequest(chatIds).awaitResponse<ChatMetasGetResponse>(networkProvider)
                if (response.result == 0) {
                    response.data?.meta?.let { putChatMetas(it) }
                }
            } finally {
                loaded.value = true
            }
        }
        return combine(chatMetasFlow, loaded) { metas, isLoaded ->
            when {
                !isLoaded -> null
                chatIds == null -> metas
                else -> metas.filter { it.chatId in chatIds }
            }
        }
    }

    /** Refreshes the active chats and follows the metas of the chats with the active status. */
    fun requestChatMetasActive(): Flow<List<ChatMeta>> =
        requestChatMetas().filterNotNull().map { metas -> metas.filter { it.status == ChatMeta.statusActive } }

    @Synchronized
    fun setChatUnreadCount(chatId: Int, unread: Int) {
        _chatMetasFlow.value = _chatMetasFlow.value.map { if (it.chatId == chatId) it.copy(unread = unread) else it }
    }

    /** Flow of the chat numbers of the order; null until the server answered. */
    fun requestOrderChats(orderId: Int): StateFlow<OrderChats?> {
        val flow = synchronized(orderChatsCache) {
            orderChatsCache.getOrPut(orderId) { MutableStateFlow(null) }
        }
        NetworkCoroutineScope.launch {
            val response = ChatsGetRequest(orderId).awaitResponse<ChatsGetResponse>(networkProvider)
            if (response.result == 0) {
                response.data?.let { flow.value = it }
            }
        }
        return flow.asStateFlow()
    }

    /** Forgets the chats of a deleted or hidden order. */
    @Synchronized
    fun removeOrderChats(orderId: Int) {
        Log.v(TAG, "Remove chats of order $orderId")
        synchronized(orderChatsCache) { orderChatsCache.remove(orderId) }
        _chatMetasFlow.value = _chatMetasFlow.value.filter { it.orderId != orderId }
    }

    @Synchronized
    private fun putChatMetas(metas: List<ChatMeta>) {
        val ids = metas.map { it.chatId }.toSet()
        _chatMetasFlow.value = _chatMetasFlow.value.filter { it.chatId !in ids } + metas
    }
}
