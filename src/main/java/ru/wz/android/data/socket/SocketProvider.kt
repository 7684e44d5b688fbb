/*
 * Keeps one SignalR connection to the server's mobile hub and republishes what the server sends as
 * Kotlin flows. connect() builds a fresh connection in a GlobalScope coroutine, but only with a
 * token that is still valid one second from now. It stops any previous connection first, starts
 * the new one, and then registers the hub handlers through setCallbacks. Each handler turns its
 * payload into a model and emits it into its own shared flow, while stateFlow reports CONNECTED or
 * DISCONNECTED. connectingJob stops overlapping connect calls, and disconnect() only stops a
 * connection that is currently connected.
 */
package ru.wz.android.data.socket

import android.util.Log
import com.google.gson.internal.LinkedTreeMap
import com.microsoft.signalr.Action1
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.Subscription
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.wz.android.data.authorization.AuthInfoProvider
import ru.wz.android.data.socket.models.ChatReadMessage
import ru.wz.android.data.socket.models.SocketMessage
import ru.wz.android.data.socket.models.UiChangeMessage
import ru.wz.android.network.DeviceInfoProvider
import ru.wz.android.network.NetworkConfiguration
import ru.wz.android.utils.flows.MutableUnfilteredStateFlow

@Singleton
open class SocketProvider @Inject constructor (
    val authInfoProvider: AuthInfoProvider,
    val networkConfiguration: NetworkConfiguration,
    val deviceInfoProvider: DeviceInfoProvider
) {

    private val TAG = javaClass.simpleName

    /**
     * Milliseconds taken off the token's expiresOn. With expiresOn = now + 500 the check sees now
     * - 500, which is not greater than now, so no token is supplied and connect gives up.
     */
    private val TOKEN_EXPIRATION_DELTA = 1000 //1s

    private var connection: HubConnection? = null

    private var chatMessagesSubscription : Subscription? = null
    private var chatReadSubscription : Subscription? = null
    private var uiChangesSubscription : Subscription? = null
    private var pushSubscription : Subscription? = null

    private var connectingJob: Job? = null

    /**
     * Starts DISCONNECTED. It is written only with tryEmit, from connect, disconnect and the
     * onClosed handler.
     */
    private val _stateFlow = MutableUnfilteredStateFlow(HubConnectionState.DISCONNECTED)
    val stateFlow : StateFlow<HubConnectionState> = _stateFlow

    /**
     * With no replay and no buffer, a message emitted while no one is collecting is dropped.
     * Protected, so subclasses can emit into it too.
     */
    protected val _chatMessageFlow = MutableSharedFlow<SocketMessage>()
    val chatMessageFlow : Flow<SocketMessage> = _chatMessageFlow

    private val _chatReadFlow = MutableSharedFlow<ChatReadMessage>()
    val chatReadFlow : Flow<ChatReadMessage> = _chatReadFlow

    protected val _uiChangeFlow = MutableSharedFlow<UiChangeMessage>()
    val uiChangeFlow : Flow<UiChangeMessage> = _uiChangeFlow

    private val _pushFlow = MutableSharedFlow<String>()
    val pushFlow : Flow<String> = _pushFlow

    init {
        // Replaces the process-wide RxJava error handler, so undelivered errors from the SignalR
        // completables are logged instead of being rethrown to the thread's uncaught-exception
        // handler.
        RxJavaPlugins.setErrorHandler { e -> Log.e(TAG, "RxJavaException: " + e.message) }
    }
    //region Connection Management

    @OptIn(DelicateCoroutinesApi::class)
    open fun connect(isForced: Boolean = false) {
        Log.v(TAG, "Connect to server… Forced = "  + isForced)

        // A non-null job means a connect coroutine has not finished yet. The finally block clears
        // it on every exit, including the early return when there is no token.
        if (connectingJob != null) {
            Log.v(TAG, "… Connecting in progress")
            return
        }

        // isForced skips only this check, so a forced call tears down a live connection and builds
        // a new one.
        if ( !isForced && connection?.connectionState == HubConnectionState.CONNECTED) {
            Log.v(TAG, "… Already connected")
            return
        }

        if (connection?.connectionState == HubConnectionState.CONNECTING) {
            Log.v(TAG, "… Already connected")
            return
        }

        // The coroutine is LAZY so that connectingJob is assigned before it runs. An eager start
        // could reach finally and clear the job before this assignment, leaving a stale guard that
        // blocks every later connect.
        connectingJob = GlobalScope.launch(start = CoroutineStart.LAZY) {
            try {
                val authToken = authInfoProvider.getAuthToken()

                val suppliedToken =
                    if ( authToken != null && authToken.expiresOn.minus(TOKEN_EXPIRATION_DELTA) > System.currentTimeMillis() ) {
                        authToken.accessToken
                    }
                    else
                        null

                // True when suppliedToken is null, because null != false, and also when it is an
                // empty string.
                if ( ( suppliedToken?.isEmpty() ) != false) {
                    Log.e(TAG, "… No token or token expired!")
                    return@launch
                }

                Log.v(TAG, "… Token obtained")

                connection?.let {
                    Log.v(TAG, "Stop existing connection " + it.connectionId)
                    // doOnError only logs. blockingAwait still throws, so a failed stop jumps to
                    // the catch, and the state becomes DISCONNECTED without a reconnect.
                    it.stop().doOnError { throwable ->
                        Log.e(TAG, "Error on stop: " + throwable.message)
                    }.blockingAwait()
                }

                // The field is assigned only after the also block returns, so if start throws, it
                // still holds the previous connection. The token provider always yields the token
                // captured in this call.
                connection = HubConnectionBuilder.create(networkConfiguration.getAddress("mobile-hub") + "?agentId=" + deviceInfoProvider.getDeviceId())
                    .withAccessTokenProvider(Single.defer { Single.just(suppliedToken) })
                    .build()
                    .also {

                        // Registered before start, so a close at any later point reports
                        // DISCONNECTED.
                        it.onClosed { e ->
                            Log.v(TAG, "On closed. Exception => " + e?.message)
                            _stateFlow.tryEmit(HubConnectionState.DISCONNECTED)
                        }

                        it.start().doOnError { throwable ->
                            Log.e(TAG, "Error on start: " + throwable.message)
                        }.blockingAwait()

                        // Handlers are attached only after start has succeeded, and CONNECTED is
                        // emitted after that.
                        setCallbacks(it)
                        _stateFlow.tryEmit(HubConnectionState.CONNECTED)
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                _stateFlow.tryEmit(HubConnectionState.DISCONNECTED)

            } finally {
                connectingJob = null
            }
        }
        connectingJob?.start()
    }

    /**
     * Blocks the calling thread until stop completes. A CONNECTING connection is left alone, and
     * the connection field is not cleared.
     */
    open fun disconnect() {
        Log.v(TAG, "Disconnect")

        connection?.also { connection ->

            if (connection.connectionState == HubConnectionState.CONNECTED) {
                connection.stop().doOnError { throwable ->
                    Log.e(TAG, "Error on stop: " + throwable.message)
                }.blockingAwait()
                // Emits whatever state the connection reports once stop has finished.
                _stateFlow.tryEmit(connection.connectionState)
            }
        }
    }

    private fun setCallbacks(connection: HubConnection){
        Log.v(TAG, "Set callbacks for connection " + connection.connectionId)

        // Each old subscription is removed before its replacement is added, so every hub method
        // has one active handler held here.
        chatMessagesSubscription?.unsubscribe()
        // Gson delivers the payload as a generic LinkedTreeMap, which is passed whole to the model
        // constructor.
        chatMessagesSubscription = connection.on("chat", chatMessageCallback, LinkedTreeMap::class.java)

        chatReadSubscription?.unsubscribe()
        chatReadSubscription = connection.on("chatRead", chatReadCallback, LinkedTreeMap::class.java)

        uiChangesSubscription?.unsubscribe()
        uiChangesSubscription = connection.on("newChanges", uiChangesCallback, LinkedTreeMap::class.java)

        pushSubscription?.unsubscribe()
        pushSubscription = connection.on("pushes-received", pushCallback, String::class.java)

    }

    //endregion

    //region Callbacks

    @Suppress("UNCHECKED_CAST")
    private val chatMessageCallback = Action1 { param: LinkedTreeMap<String, Any?>? ->
        try {
            Log.i(TAG, "Message From Server: $param")

            // emit suspends, so it runs in its own coroutine instead of on the SignalR callback
            // thread. Separate launches may run concurrently, so the emit order is not guaranteed
            // to match the arrival order.
            GlobalScope.launch {
                _chatMessageFlow.emit(SocketMessage(param!!))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val chatReadCallback = Action1 { param: LinkedTreeMap<String, Any?>? ->
        Log.v(TAG, "ChatReadMessage: $param")

        GlobalScope.launch {
            _chatReadFlow.emit(ChatReadMessage(param!!))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val uiChangesCallback = Action1 { param: LinkedTreeMap<String, Any>? ->
        Log.v(TAG, "UiChangeMessage: $param")

        GlobalScope.launch {
            _uiChangeFlow.emit(UiChangeMessage(param!!))
        }
    }

    /**
     * The push payload arrives as a raw String and is forwarded unchanged.
     */
    private val pushCallback = Action1 { param: String ->
        Log.v(TAG, "PushMessage: $param")

        GlobalScope.launch {
            _pushFlow.emit(param!!)
        }
    }


    //endregion
}
