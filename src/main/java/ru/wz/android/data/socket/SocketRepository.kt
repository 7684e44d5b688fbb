/*
 * Routes real-time socket traffic from SocketProvider into the app's repositories and keeps the
 * connection alive. On construction it subscribes to token updates, connection state, chat
 * messages, read receipts, push payloads and UI-change events, each collected in GlobalScope, and
 * then opens the connection. Connection state drives an automatic reconnect after a fixed delay
 * unless switchConnection disconnected on purpose; the manuallyDisconnected flag is shared between
 * those two paths. UI-change messages go to every registered handler whose type matches. Two
 * derived flows expose deleted-orders count changes and typing events.
 */
package ru.wz.android.data.socket

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.microsoft.signalr.HubConnectionState
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import ru.wz.android.data.authorization.AuthInfoProvider
import ru.wz.android.data.candidates.CandidatesRepository
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.messages.ChatsRepository
import ru.wz.android.data.messages.MessagesRepository
import ru.wz.android.data.orders.OrderOperativesRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.orders.deletedOrders.DeletedOrdersRepository
import ru.wz.android.data.push.PushRepository
import ru.wz.android.data.repositories.NotifyRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.socket.uiChangeHandlers.CandidatesHandler
import ru.wz.android.data.socket.uiChangeHandlers.CustomerPaymentSubscriptionHandler
import ru.wz.android.data.socket.uiChangeHandlers.CustomerSafeDealPaymentSubscriptionHandler
import ru.wz.android.data.socket.uiChangeHandlers.DeletedOrdersUnreadCountChangedHandler
import ru.wz.android.data.socket.uiChangeHandlers.IUiChangeHandler
import ru.wz.android.data.socket.uiChangeHandlers.MessagesChangeHandler
import ru.wz.android.data.socket.uiChangeHandlers.MyOrdersListChangeHandler
import ru.wz.android.data.socket.uiChangeHandlers.NotificationListChangedHandler
import ru.wz.android.data.socket.uiChangeHandlers.OrderChangeHandler
import ru.wz.android.data.socket.uiChangeHandlers.OrderNewChangeHandler
import ru.wz.android.data.socket.uiChangeHandlers.OrderOperativesHandler
import ru.wz.android.data.socket.uiChangeHandlers.PersonalOrdersUnreadCountChangedHandler
import ru.wz.android.data.socket.uiChangeHandlers.PhoneSettingsChangedHandler
import ru.wz.android.data.socket.uiChangeHandlers.UserChangeHandler
import ru.wz.android.data.socket.models.UiChangeMessage
import ru.wz.android.data.usersRoster.models.UserTyping
import ru.wz.android.network.NetworkUtils
import ru.wz.android.push.PushData
import ru.wz.android.utils.CrashlyticsWZ

@Singleton
class SocketRepository @Inject constructor(
    private val messagesRepository: MessagesRepository,
    private val chatsRepository: ChatsRepository,
    private val ordersRepository: OrdersRepository,
    private val orderOperativesRepository: OrderOperativesRepository,
    private val deletedOrdersRepository: DeletedOrdersRepository,
    private val pushRepository: PushRepository,
    private val sessionRepository: SessionRepository,
    private val candidatesRepository: CandidatesRepository,
    private val financesRepository: FinancesRepository,
    private val notifyRepository: NotifyRepository,
    private val authInfoProvider: AuthInfoProvider,
    private val socketProvider: SocketProvider,
    private val settingsRepository: SettingsRepository
) {

    private val TAG = javaClass.simpleName

    /**
     * Set to true only by switchConnection, just before it disconnects, and cleared when the state
     * becomes CONNECTED. While it is true, the state handler skips the automatic reconnect.
     */
    private var manuallyDisconnected = false
    /**
     * Kept in milliseconds (5000) because it is passed to delay as a Long.
     */
    private val RECONNECT_DELAY = 5.seconds.inWholeMilliseconds

    val connectionStateFlow: StateFlow<HubConnectionState> by lazy { socketProvider.stateFlow }
    /**
     * Emits Unit for each UI-change message of the deleted-orders type. It carries no payload, so
     * collectors must fetch the new count themselves.
     */
    val deletedOrdersUnreadCountChangedFlow: Flow<Unit> by lazy {
        socketProvider.uiChangeFlow
            .transform { if (it.type == UiChangeMessage.TYPE_DELETED_ORDERS_UNREAD_COUNT_CHANGED) emit(Unit) }
    }
    val userTypingFlow: Flow<UserTyping> by lazy {
        socketProvider.uiChangeFlow
            .transform {
                // Messages without keys are dropped before the type check, so a typing message
                // that lacks keys never produces an event.
                if (it.keys == null) return@transform
                // 13 - user started typing, 14 - user stopped typing
                if (it.type == UiChangeMessage.TYPE_TYPING_START) {
                    // UserTyping is built from the first element of keys and from key, both parsed
                    // with toInt; the flag is true for start and false for stop.
                    emit(UserTyping(it.keys!![0].toInt(), it.key.toInt(), true))
                } else if (it.type == UiChangeMessage.TYPE_TYPING_STOP) {
                    emit(UserTyping(it.keys!![0].toInt(), it.key.toInt(), false))
                }
            }
    }

    /**
     * Every collector is launched here before connect(false) is called.
     */
    init {
        startListeningForTokenUpdates()
        initSocketStateHandler()
        initSocketMessageHandler()
        initChatReadHandler()
        initPushHandler()
        initUiChangeHandlers()
        socketProvider.connect(false)
    }

    /**
     * Toggles the connection. From CONNECTED it disconnects; from any other state, including a
     * connection still in progress, it calls connect(false).
     */
    fun switchConnection() {
        Log.d(TAG, "Switch connection. Current state = ${socketProvider.stateFlow.value}")
        if (socketProvider.stateFlow.value == HubConnectionState.CONNECTED) {
            // The flag is set before disconnect so that the state handler already treats the
            // resulting non-connected state as intentional and does not reconnect.
            manuallyDisconnected = true
            socketProvider.disconnect()
        } else {
            socketProvider.connect(false)
        }
    }

    private fun startListeningForTokenUpdates() {
        authInfoProvider.authTokenFlow
            .onEach {
                // Null tokens are ignored. Each non-null token emitted by authTokenFlow triggers
                // connect(true).
                it?.let {
                    Log.v(TAG, "Token updated")
                    socketProvider.connect(true)
                }
            }
            .launchIn(GlobalScope)
    }

    private fun initSocketStateHandler() {
        socketProvider.stateFlow
            .onEach { state ->
                if (state == HubConnectionState.CONNECTED) {
                    CrashlyticsWZ.updateSocketState(true)
                    // Clearing the flag on a successful connection means that a later unexpected
                    // drop will reconnect automatically again.
                    manuallyDisconnected = false
                } else {
                    CrashlyticsWZ.updateSocketState(false)
                    // Runs for every non-CONNECTED state, not only for disconnection.
                    messagesRepository.dropActualization()

                    // Example: the state becomes DISCONNECTED at t=0 with no manual flag and the
                    // network up, so connect() is called at about t=5s. Because onEach suspends in
                    // delay, later states are handled only after this wait ends.
                    if (manuallyDisconnected.not()) {
                        delay(RECONNECT_DELAY)
                        // If there is no network after the delay, nothing is retried here; a
                        // reconnect then waits for the next state emission.
                        if (NetworkUtils.isConnected()) {
                            socketProvider.connect()
                        }
                    }
                }
            }
            .launchIn(GlobalScope)
    }

    private fun initSocketMessageHandler() {
        socketProvider.chatMessageFlow
            .onEach { socketMessage ->
                socketMessage.message?.let {
                    messagesRepository.onMessageReceivedFromSocket(it)
                    chatsRepository.requestChatMetasActive()
                }
            }
            .launchIn(GlobalScope)
    }

    private fun initChatReadHandler() {
        socketProvider.chatReadFlow
            .onEach { messagesRepository.onChatReadReceived(it) }
            .launchIn(GlobalScope)
    }

    private fun initPushHandler() {
        socketProvider.pushFlow
            .onEach { json ->
                val pushData = try {
                    // Gson returns null for null or empty input. That result, like a parse
                    // failure, reaches the elvis below and the push is dropped.
                    Gson().fromJson(json, PushData::class.java)
                } catch (e: JsonParseException) {
                    // Parse errors are logged and turned into null rather than stopping the
                    // collector, so later pushes are still handled.
                    Log.e(TAG, "Push payload parse failed", e)
                    null
                } ?: return@onEach
                pushRepository.addMessage(pushData)
            }
            .launchIn(GlobalScope)
    }

    private fun initUiChangeHandlers() {
        // The handler list is built once and shared by every incoming UI-change message.
        val uiChangeHandlers: List<IUiChangeHandler> = listOf(
            NotificationListChangedHandler(notifyRepository),
            OrderChangeHandler(ordersRepository),
            OrderNewChangeHandler(ordersRepository),
            UserChangeHandler(sessionRepository, financesRepository, settingsRepository),
            CandidatesHandler(candidatesRepository),
            OrderOperativesHandler(orderOperativesRepository),
            MyOrdersListChangeHandler(ordersRepository),
            MessagesChangeHandler(messagesRepository),
            CustomerPaymentSubscriptionHandler(financesRepository),
            CustomerSafeDealPaymentSubscriptionHandler(financesRepository),
            PersonalOrdersUnreadCountChangedHandler(orderOperativesRepository, ordersRepository),
            DeletedOrdersUnreadCountChangedHandler(deletedOrdersRepository),
            PhoneSettingsChangedHandler(sessionRepository)
        )

        socketProvider.uiChangeFlow
            .onEach { message ->
                uiChangeHandlers
                    .filter { it.getMessageType() == message.type }
                    .forEach { it.handle(message) }
            }
            .launchIn(GlobalScope)
    }
}
