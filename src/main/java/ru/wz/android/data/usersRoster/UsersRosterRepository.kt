/*
 * Tracks which users are typing in which chats, based on socket events, and sends this device's
 * own typing start and stop requests. Socket events are folded under a mutex into a
 * userId-to-chatId map. That map is published through a StateFlow whose collection starts on first
 * access. Each start event arms a timer that drops the entry if no newer start arrives. Both
 * watchTyping overloads build per-caller StateFlows from that map, while imTyping throttles start
 * requests and schedules an automatic stop after inactivity.
 */
package ru.wz.android.data.usersRoster

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.wz.android.data.messages.net.TypingStartPostRequest
import ru.wz.android.data.messages.net.TypingStopPostRequest
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.socket.SocketRepository
import ru.wz.android.data.usersRoster.models.UserTyping
import ru.wz.android.network.NetworkProvider

@Singleton
class UsersRosterRepository @Inject constructor(
    private val socketRepository: SocketRepository, // webSocket для получения настоящего статуса печатания
    private val settingsRepository: SettingsRepository,
    private val networkProvider: NetworkProvider
) {

    private val TAG = javaClass.simpleName

    /**
     * Idle period after the last imTyping call before a stop request is sent.
     */
    private val CHAT_TYPING_INACTIVITY_TIMEOUT = 2.seconds.inWholeMilliseconds

    /**
     * Fallback send interval of 15000 ms, used when settings provide none.
     */
    private val CHAT_DEFAULT_TYPING_INTERVAL = 15.seconds.inWholeMilliseconds

    /** Map ключ это пара пользователь-чат, значение это корутина останавливающая "печатание" */
    internal val typingTimeoutJobs = mutableMapOf<Pair<Int, Int>, Job>()

    /**
     * Serialises changes to typingUsers and typingTimeoutJobs between the socket handler and the
     * timer coroutines.
     */
    private val typingMutex = Mutex()

    /** Интервал отправки "я печатаю" из настроек (или по умолчанию), уменьшенный на 2 секунды */
    internal fun getImTypingInterval() : Long {
        val settings = settingsRepository.commonOrderSettings.value
        // With no settings loaded this gives 15000 - 2000 = 13000 ms.
        return (settings?.sendIamTypingInterval ?: CHAT_DEFAULT_TYPING_INTERVAL) - 2000
    }

    // Map [userId,chatId]
    internal var typingUsers = mapOf<Int, Int>()

    /** accumulated typing status table */
    private val typingUsersFlow : StateFlow<Map<Int, Int>> by lazy {
        // The flow is seeded with the current map; the socket collection is launched in
        // GlobalScope only the first time typingUsersFlow is read.
        val result = MutableStateFlow(typingUsers)
        socketRepository.userTypingFlow

            .onEach {
                typingMutex.withLock {
                // A user maps to at most one chat, so a start in a new chat replaces the old
                // entry.
                val dictionary = typingUsers.toMutableMap()
                if (it.isTyping) {
                    dictionary[it.userId] = it.chatId
                } else {
                    dictionary.remove(it.userId)
                }
                typingUsers = dictionary
                result.emit(dictionary)

                /* сначала нам надо потушить остающийся JOB, а уже потом каждый принятый "стоп-типинг" гасит предыдущий таймаут */
                val key = Pair(it.userId, it.chatId)
                // Each start cancels the pair's pending timer and arms a new one, so with defaults
                // the entry expires 13000 + 4000 = 17000 ms after the last start.
                if (it.isTyping) {
                    typingTimeoutJobs[key]?.cancel()
                    typingTimeoutJobs[key] = GlobalScope.launch {
                        /* Пауза между поступлением событий больше, чем принятый интервал стартой отправки "печатающий" */
                        delay(getImTypingInterval()+4000)
                        // The user is removed only if still mapped to this chat, so an expired
                        // timer cannot clear a newer start in another chat.
                        typingMutex.withLock {
                        /* А следовательно у нас есть все основания счиать, что пользователь больше не печатает */
                        val res = typingUsers.toMutableMap().also { dict ->
                            if (dict[it.userId] == it.chatId) dict.remove(it.userId)
                        }
                        typingUsers = res
                        result.emit(res)
                        typingTimeoutJobs.remove(key)
                        }
                    }
                } else {
                    // A stop event already removed the user above, so only its timer needs
                    // discarding.
                    typingTimeoutJobs[key]?.cancel()
                    typingTimeoutJobs.remove(key)
                }
                }
            }.launchIn(GlobalScope)
        result
    }

    // Печатает ли пользователь в указанном чате
    private fun isUserTyping(userId: Int, chatId: Int) : Boolean {
        // Reads the plain map directly, which gives a watcher its initial value before the flow
        // emits.
        return typingUsers[userId] == chatId
    }

    // подписаться на информацию о печатании в чате
    fun watchTyping(userId: Int, chatId: Int) : StateFlow<Boolean> {
        // Every call creates a separate StateFlow that collects upstream in GlobalScope only while
        // it has subscribers.
        return typingUsersFlow.transform {
            val isUserTyping = it[userId] == chatId
            emit(isUserTyping)
        }.stateIn(GlobalScope, SharingStarted.WhileSubscribed(), isUserTyping(userId, chatId))
    }

    /**
     * Output keeps the order of the input pairs, where first is the user id and second is the chat
     * id.
     */
    private fun getWatchedValue(
        map: Map<Int, Int>,
        list: List<Pair<Int, Int>>
    ) = list.map { pair ->
        val isUserTyping = map[pair.first] == pair.second
        UserTyping(userId = pair.first, pair.second, isTyping = isUserTyping)
    }

    // подписаться на информацию о печатании в ленте чатов
    fun watchTyping(chatsAndUsersIds: List<Pair<Int, Int>>) : StateFlow<List<UserTyping>> {
        return typingUsersFlow.transform { map ->
            emit(getWatchedValue(map, chatsAndUsersIds))
        }.stateIn(GlobalScope, SharingStarted.WhileSubscribed(), getWatchedValue(typingUsers, chatsAndUsersIds))
    }

    /**
     * Zero means no start has been sent in the current stretch, so the next imTyping call sends
     * one at once.
     */
    private var imStartTypingTime = 0L
    private var imTypingChatId : Int? = null
    private var imTypingTimeoutJob : Job? = null

    // я печатаю
    @Synchronized
    fun imTyping(chatId: Int) {
        // если меняем чат
        val previousChatId = imTypingChatId
        // Switching chats sends a stop for the old chat and resets the start time, so the new chat
        // gets its own start.
        if (previousChatId != null && previousChatId != chatId)
            imStopTyping(previousChatId)

        val timeNow = System.currentTimeMillis()
        // With the default 13000 ms interval, calls at 0 ms and 5000 ms send one start, and a call
        // at 14000 ms sends another.
        if (timeNow - imStartTypingTime > getImTypingInterval()) {
            imStartTypingTime = timeNow
            imTypingChatId = chatId
            networkProvider.sendIfNotExecuted(TypingStartPostRequest(chatId))
        }

        // Each call pushes the stop back, so the stop goes out 2 s after the last call.
        imTypingTimeoutJob?.cancel()
        imTypingTimeoutJob = GlobalScope.launch {
            delay(CHAT_TYPING_INACTIVITY_TIMEOUT)
            synchronized(this@UsersRosterRepository) {
                // The identity check skips a job that a newer call replaced while this one waited
                // for the lock.
                if (imTypingTimeoutJob === coroutineContext[Job]) imStopTyping(chatId)
            }
        }
    }

    // я перестал печатать
    fun imStopTyping(chatId: Int) {
        // Resets the throttle and the pending timer but leaves imTypingChatId as it was.
        networkProvider.sendIfNotExecuted(TypingStopPostRequest(chatId))
        imStartTypingTime = 0L
        imTypingTimeoutJob?.cancel()
        imTypingTimeoutJob = null
    }
}
