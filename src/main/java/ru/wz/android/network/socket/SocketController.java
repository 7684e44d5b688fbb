/*
 * Connects the socket provider's reactive streams to the rest of the app. The constructor injects
 * dependencies, builds two handler lists, and subscribes to the state, UI-change, roster, message
 * and chat-read streams. State events update the crash-reporting socket flag and record when a
 * connection began. A disconnect or error sends a connection-duration metric and, if the network
 * is up, schedules a reconnect after five seconds. Incoming messages and UI changes go to each
 * handler whose apply returns true. The event-bus methods reconnect when the network returns,
 * refresh the access token, and toggle the connection for testing.
 */
package ru.wz.android.network.socket;

import android.util.Log;

import com.google.gson.Gson;
import com.microsoft.signalr.HubConnectionState;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.CandidatesProvider;
import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.OrdersProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.messages.MessagesRepository;
import ru.wz.android.events.NetworkStateChangedDataEvent;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.network.NetworkUtils;
import ru.wz.android.network.events.AccessTokenUpdatedEvent;
import ru.wz.android.network.observation.MetricsPostRequest;
import ru.wz.android.network.socket.events.SocketRosterEvent;
import ru.wz.android.network.socket.events.SocketStateChangedEvent;
import ru.wz.android.network.socket.events.SocketStateErrorEvent;
import ru.wz.android.network.socket.events.TestingSwitchSocketRequestEvent;
import ru.wz.android.network.socket.messageHandlers.ChatMessageHandler;
import ru.wz.android.network.socket.messageHandlers.ISocketMessageHandler;
import ru.wz.android.network.socket.uiChangeHandlers.CandidatesHandler;
import ru.wz.android.network.socket.uiChangeHandlers.CustomerPaymentSubscriptionHandler;
import ru.wz.android.network.socket.uiChangeHandlers.CustomerSafeDealPaymentSubscriptionHandler;
import ru.wz.android.network.socket.uiChangeHandlers.IUiChangeHandler;
import ru.wz.android.network.socket.uiChangeHandlers.MessagesChangeHandler;
import ru.wz.android.network.socket.uiChangeHandlers.MyOrdersListChangeHandler;
import ru.wz.android.network.socket.uiChangeHandlers.NewOrdersListHandler;
import ru.wz.android.network.socket.uiChangeHandlers.NotificationListChangedHandler;
import ru.wz.android.network.socket.uiChangeHandlers.OrderChangeHandler;
import ru.wz.android.network.socket.uiChangeHandlers.OrderOperativesHandler;
import ru.wz.android.network.socket.uiChangeHandlers.TypingStartHandler;
import ru.wz.android.network.socket.uiChangeHandlers.TypingStopHandler;
import ru.wz.android.network.socket.uiChangeHandlers.UserChangeHandler;
import ru.wz.android.utils.CrashlyticsWZ;
import ru.wz.android.utils.EBusUtil;

public class SocketController {

    /**
     * The hash suffix tells log lines from separate controller instances apart.
     */
    final String TAG = "SocketController-" + Integer.toHexString(hashCode());

    @Inject
    SocketProvider socketProvider;

    @Inject
    Gson gson;

    @Inject
    MessagesProvider messagesProvider;

    @Inject
    MessagesRepository messagesRepository;

    @Inject
    ChatsRepository chatsRepository;

    @Inject
    OrdersProvider ordersProvider;

    @Inject
    CandidatesProvider candidatesProvider;

    @Inject
    SessionProvider sessionProvider;

    @Inject
    NetworkProvider networkProvider;

    private List<ISocketMessageHandler> messageHandlers;

    private List<IUiChangeHandler> uiChangeHandlers;

    /**
     * Start time in milliseconds of the current connection; 0 means no duration is waiting to be
     * reported.
     */
    private long connectTime;

    public SocketController() {
        // Without a main component the injected fields stay null, and the subscriptions below
        // would throw NullPointerException, so the component must exist before construction.
        MainComponent component = Injector.getMainComponent();
        if (component != null) {
            component.inject(this);
        }

        messageHandlers = new ArrayList<>();
        // The handler receives the injected references here, so injection has to happen before
        // this line.
        messageHandlers.add(new ChatMessageHandler(sessionProvider, messagesProvider, messagesRepository, chatsRepository));

        // Handlers are tried in list order, and one UI-change message can be handled by several of
        // them.
        uiChangeHandlers = new ArrayList<>();
        uiChangeHandlers.add(new TypingStartHandler());
        uiChangeHandlers.add(new TypingStopHandler());
        uiChangeHandlers.add(new NotificationListChangedHandler());
        uiChangeHandlers.add(new NewOrdersListHandler());
        uiChangeHandlers.add(OrderChangeHandler.INSTANCE);
        uiChangeHandlers.add(UserChangeHandler.INSTANCE);
        uiChangeHandlers.add(CandidatesHandler.INSTANCE);
        uiChangeHandlers.add(OrderOperativesHandler.INSTANCE);
        uiChangeHandlers.add(MyOrdersListChangeHandler.INSTANCE);
        uiChangeHandlers.add(MessagesChangeHandler.INSTANCE);
        uiChangeHandlers.add(CustomerPaymentSubscriptionHandler.INSTANCE);
        uiChangeHandlers.add(CustomerSafeDealPaymentSubscriptionHandler.INSTANCE);

        // The returned subscriptions are not stored, so they last as long as the provider's
        // streams keep emitting.
        socketProvider.observeSocketStateChanges()
                .subscribe(baseDataEvent -> {
                    if (baseDataEvent instanceof SocketStateChangedEvent) {
                        onSocketStateChange((SocketStateChangedEvent) baseDataEvent);
                        // The event is posted to the bus only after connectTime and the crash flag
                        // are updated.
                        EBusUtil.post(baseDataEvent);
                    } else if (baseDataEvent instanceof SocketStateErrorEvent) {
                        onSocketError(((SocketStateErrorEvent) baseDataEvent).getThrowable());
                        sendMetricToServer();
                        CrashlyticsWZ.updateSocketState(false);
                        // This synthetic DISCONNECTED event goes only to bus subscribers, not to
                        // onSocketStateChange, so onSocketError's restart is the only one
                        // scheduled for this error.
                        EBusUtil.post(new SocketStateChangedEvent(
                                HubConnectionState.DISCONNECTED,
                                true));
                    }
                }, error -> {
                    // In RxJava an onError ends the stream, so this subscription receives no
                    // further state events after this.
                    Log.e(TAG, "Error o_O: " + error);
                    onSocketError(error);
                });

        socketProvider.observeUiChanges()
                .subscribe(uiChangeMessage -> onUiChangeMessageReceived(uiChangeMessage));

        socketProvider.observeRosters()
                .subscribe(rosterList -> EBusUtil.post(new SocketRosterEvent(rosterList)));

        socketProvider.observeSocketMessages()
                .subscribe(socketMessage -> onSocketMessageReceived(socketMessage));

        socketProvider.observeChatRead()
                .subscribe(chatReadMessage -> onChatReadReceived(chatReadMessage));
    }

    private void onSocketError(Throwable error) {
        Log.w(TAG, "onSocketError " + error);
        messagesRepository.dropActualization();
        // With no network nothing is scheduled here; networkStateChanged reconnects once
        // connectivity returns.
        if (NetworkUtils.isConnected()) {
            restartSocketAfterDelay();
        }
    }

    private void onSocketStateChange(SocketStateChangedEvent event) {
        Log.v(TAG, "State changed: " + event.getNewState().name());

        // Any state other than DISCONNECTED counts as a connection start, so CONNECTING followed
        // by CONNECTED overwrites connectTime with the later time.
        if (event.getNewState() == HubConnectionState.DISCONNECTED) {
            sendMetricToServer();
            CrashlyticsWZ.updateSocketState(false);
            messagesRepository.dropActualization();
            // An expected disconnect leaves the socket down; only an unexpected one with network
            // available triggers a reconnect.
            if (event.isUnexpected() && NetworkUtils.isConnected()) {
                restartSocketAfterDelay();
            }
        } else {
            connectTime = System.currentTimeMillis();
            CrashlyticsWZ.updateSocketState(true);
        }
    }

    private void restartSocketAfterDelay() {
        // Each call starts its own five-second timer, which is not stored and cannot be cancelled.
        Completable.timer(5, TimeUnit.SECONDS)
                .subscribe(() ->
                                socketProvider.connect(true)
                                        .subscribe(
                                                socketSession -> {
                                                    Log.d(TAG, "Socket connect after unexpected disconnect or error " + socketSession);
                                                }),
                        error -> onSocketConnectError(error));
    }

    private void onSocketConnectError(Throwable error) {
        Log.e(TAG, "Error then try to connect socket: " + error.toString());
    }

    @Subscribe
    public void accessTokenUpdated(AccessTokenUpdatedEvent event) {
        Log.v(TAG, "Token updated");
        socketProvider.updateAccessToken();
    }

    @Subscribe
    public void networkStateChanged(NetworkStateChangedDataEvent event) {
        Log.d(TAG, "networkStateChanged " + event.isConnected());
        // Loss of network is ignored here; the socket's own state events handle the drop.
        if (event.isConnected()) {
            socketProvider.connect(true)
                    .subscribe(
                            socketSession -> {
                                Log.d(TAG, "Socket connected after connect to network " + socketSession);
                            },
                            error -> onSocketConnectError(error));
        }
    }

    private void onSocketMessageReceived(SocketMessage socketMessage) {
        // Each handler sees every message, and apply decides whether that handler acts on it.
        for (ISocketMessageHandler handler : messageHandlers) {
            if (handler.apply(socketMessage)) {
                handler.handle(socketMessage);
            }
        }
    }

    private void onChatReadReceived(ChatReadMessage chatReadMessage) {
        messagesRepository.onChatReadReceived(chatReadMessage);
    }

    private void onUiChangeMessageReceived(UiChangeMessage uiChangeMessage) {
        for (IUiChangeHandler handler : uiChangeHandlers) {
            if (handler.apply(uiChangeMessage)) {
                handler.handle(uiChangeMessage);
            }
        }
    }

    private void sendMetricToServer() {
        // If no user is present, connectTime is kept, so the next disconnect reports the longer
        // span. Example: connected at 1000 and disconnected at 61000 sends 60000 ms and resets to
        // 0, so one connection is reported only once.
        if (connectTime != 0){
            if (sessionProvider.getUser() != null) {
                networkProvider.sendIfNotExecuted(new MetricsPostRequest(sessionProvider.getUser().getId(), System.currentTimeMillis() - connectTime));
                connectTime = 0;
            }
        }
    }

    @Subscribe
    public void socketSwitchRequested(TestingSwitchSocketRequestEvent event) {
        Log.d(TAG, "socketSwitchRequested ");
        // Only CONNECTED leads to a disconnect; any other state, including CONNECTING, starts a
        // connect with false, unlike the reconnect paths, which pass true.
        if (socketProvider.getConnectionState() == HubConnectionState.CONNECTED) {
            socketProvider.disconnect();
        } else {
            socketProvider.connect(false)
                    .subscribe(
                            socketSession -> {
                                Log.d(TAG, "Socket connected after socketSwitchRequested " + socketSession);
                            },
                            error -> onSocketConnectError(error));
        }
    }
}
