/*
 * Maintains one SignalR hub connection for the app and turns its server pushes into RxJava
 * streams. connect() checks the state, reads the auth token on an io thread, stops any old
 * connection, builds a new one, registers four hub handlers and starts it. The handlers parse each
 * payload into a model and push it into a PublishSubject, which observers reach through the
 * observe* methods. State changes, close errors and global RxJava errors all go to one state
 * stream. The connectingInProgress flag and the connection field are shared by connect, disconnect
 * and roster calls.
 */
package ru.wz.android.network.socket;

import android.util.Log;

import com.google.gson.internal.LinkedTreeMap;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.Action2;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;
import com.microsoft.signalr.OnClosedCallback;
import com.microsoft.signalr.Subscription;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.models.AuthToken;
import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.network.NetworkConfiguration;
import ru.wz.android.network.NetworkUtils;
import ru.wz.android.network.socket.events.SocketStateChangedEvent;
import ru.wz.android.network.socket.events.SocketStateErrorEvent;
import ru.wz.android.network.socket.events.SocketStateEvent;
import ru.wz.android.roster.models.OnlineRosterItem;
import ru.wz.android.utils.CrashlyticsWZ;

@Singleton
public class SocketProvider {
    private static final String TAG = "SocketProvider";
    /**
     * Set by the constructor and read by the static close callback, so that callback needs a
     * constructed provider before any connection closes.
     */
    private static SocketProvider instance;

    public enum SocketConnectingStateResult {
        SOCKET_SUCCESSFUL_CHANGE_STATE,
        SOCKET_ALREADY_IN_STATE,
        ERROR
    }

    /**
     * Extra time, in milliseconds, that a token is still used after its expiry time.
     */
    private static final long TOKEN_EXPIRATION_DELTA = 1000;

    private final AuthInfoProvider authInfoProvider;
    private final NetworkConfiguration networkConfiguration;
    private final DeviceInfoProvider deviceInfoProvider;

    private HubConnection connection;

    /**
     * Static, so each new connection gets the same callback. A normal close (null error) is only
     * logged; a close with an error is also sent to the state stream.
     */
    private static OnClosedCallback onClosedCallback = e -> {
        Log.d(TAG, "On closed " + e);
        if (e != null) {
            e.printStackTrace();
            if (instance.hubConnectionStateObserver != null) {
                instance.hubConnectionStateObserver.onNext(new SocketStateErrorEvent(e));
            } else {
                Log.w(TAG, "hubConnectionStateObserver is null");
            }
        }
    };

    /**
     * These are PublishSubjects, so a subscriber only gets events sent after it subscribes;
     * nothing is replayed.
     */
    private PublishSubject<SocketStateEvent> hubConnectionStateObserver = PublishSubject.create();
    private PublishSubject<List<OnlineRosterItem>> rostersObserver = PublishSubject.create();
    protected PublishSubject<UiChangeMessage> uiChangeMessagesObserver = PublishSubject.create();
    protected PublishSubject<SocketMessage> socketMessagesObserver = PublishSubject.create();
    protected PublishSubject<ChatReadMessage> chatReadMessagesObserver = PublishSubject.create();

    /**
     * True from the start of a connect attempt until it ends; every exit of the connect chain
     * clears it, including the error fallback.
     */
    private volatile boolean connectingInProgress = false;

    Subscription messagesSubscription;
    Subscription chatReadSubscription;
    Subscription uiChangesSubscription;
    Subscription userOnlineStatusSubscription;

    /**
     * The last chat message passed on, used only to drop an immediate repeat.
     */
    private SocketMessage lastMessage;

    /**
     * Drops a message whose id, status and message type all match the previous one. For example, A
     * then A gives one event, but A, B, A gives three, because only the last message is kept.
     * Parse failures are printed and skipped, so the stream never gets an error.
     */
    private Action1<LinkedTreeMap> messageHandler = message -> {
        try {
            SocketMessage socketMessage = new SocketMessage(message);
            if (lastMessage != null &&
                    socketMessage.getMessage().getId() == lastMessage.getMessage().getId() &&
                    socketMessage.getStatus() == lastMessage.getStatus() &&
                    socketMessage.getMessage().getType() == lastMessage.getMessage().getType()) {
                Log.i(TAG, "Message repeated, handler: " + this + ", connection = " + connection + ", " + message);
            } else {
                Log.i(TAG, "Message From Server, handler: " + this + ", connection = " + connection + ", " + message);
                lastMessage = socketMessage;
                socketMessagesObserver.onNext(socketMessage);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    };

    private Action1<LinkedTreeMap> chatReadHandler = message -> {
        try {
            Log.v(TAG, "ChatReadMessage: " + message);
            ChatReadMessage chatReadMessage = new ChatReadMessage(message);
            chatReadMessagesObserver.onNext(chatReadMessage);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    };

    private Action1<LinkedTreeMap> uiChangesHandler = message -> {
        try {
            Log.v(TAG, "UiChangeMessage: " + message);
            UiChangeMessage uiChangeMessage = new UiChangeMessage(message);
            uiChangeMessagesObserver.onNext(uiChangeMessage);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    };

    /**
     * The hub sends status first and user id second, both as doubles. Each call emits a one-item
     * list on the same stream that subscribeToRoster uses for whole lists.
     */
    private Action2<Double, Double> rosterItemHandler = (status, userId) -> {
        try {
            OnlineRosterItem rosterItem = new OnlineRosterItem(SocketConverterUtils.convertToInt(userId), SocketConverterUtils.convertToInt(status), System.currentTimeMillis());
            Log.i(TAG, "Roster item: " + rosterItem.getUserId() + "-" + rosterItem.getStatus());
            rostersObserver.onNext(Collections.singletonList(rosterItem));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    };

    @Inject
    public SocketProvider(AuthInfoProvider authInfoProvider, NetworkConfiguration networkConfiguration, DeviceInfoProvider deviceInfoProvider) {
        this.authInfoProvider = authInfoProvider;
        this.networkConfiguration = networkConfiguration;
        this.deviceInfoProvider = deviceInfoProvider;
        instance = this;
        // Installs a process-wide RxJava error handler. Errors that no subscriber takes are
        // logged, reported and sent to the state stream as error events.
        RxJavaPlugins.setErrorHandler(e -> {
            Log.e(TAG, "Error from rxPluginErrorHandler!!!! " + e);
            CrashlyticsWZ.logException(e);
            hubConnectionStateObserver.onNext(new SocketStateErrorEvent(e));
        });
    }

    /**
     * Create socket connection and open it
     *
     * @param forceReconnect - reconnect even if the connection is already established
     * @return SocketConnectingStateResult - was connection successful? already in state?
     */
    public synchronized Observable<SocketConnectingStateResult> connect(Boolean forceReconnect) {
        // A second call while one attempt runs gets SOCKET_ALREADY_IN_STATE at once and does not
        // wait for the first attempt.
        if (connectingInProgress) {
            Log.v(TAG, "Connection attempt already in progress…");
            return Observable.just(SocketConnectingStateResult.SOCKET_ALREADY_IN_STATE);
        }
        // A new attempt starts from DISCONNECTED, or from CONNECTED when forceReconnect is set, with
        // network available. Otherwise the checks below answer at once.
        if ((getConnectionState() == HubConnectionState.DISCONNECTED
                || (Boolean.TRUE.equals(forceReconnect) && getConnectionState() == HubConnectionState.CONNECTED))
                && NetworkUtils.isConnected()) {
            Log.v(TAG, "Initiate connection attempt…");
            connectingInProgress = true;
            return Observable
                    .fromCallable(() -> {
                        AuthToken authToken = authInfoProvider.getAuthToken();
                        // Worked example: expiresOn 10_000 and now 10_500 gives 11_000 > 10_500,
                        // so the token is used. At now 11_000 the check fails, and the empty
                        // result ends the attempt with ERROR.
                        if (authToken != null && authToken.getExpiresOn() + TOKEN_EXPIRATION_DELTA > System.currentTimeMillis()) {
                            return authToken.getAccessToken();
                        } else {
                            return "";
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .flatMap(token -> {
                        // Checked again on the io thread, because the state may have changed since
                        // the synchronized check.
                        if (getConnectionState() == HubConnectionState.CONNECTED && !forceReconnect) {
                            connectingInProgress = false;
                            return Observable.just(SocketConnectingStateResult.SOCKET_ALREADY_IN_STATE);
                        }
                        if (token.length() == 0) {
                            Log.w(TAG, "Token is empty");
                            connectingInProgress = false;
                            return Observable.just(SocketConnectingStateResult.ERROR);
                        }
                        Log.v(TAG, "Connecting to server…");

                        if (connection != null) {
                            Log.v(TAG, "Stop existing connection");
                            // Blocks the io thread until the old connection has stopped, so two
                            // live connections never share the handlers.
                            connection.stop().blockingAwait();
                        }
                        // Sent before the new connection is built, so observers see DISCONNECTED
                        // before CONNECTED on every reconnect.
                        hubConnectionStateObserver.onNext(new SocketStateChangedEvent(HubConnectionState.DISCONNECTED, false));

                        connection = HubConnectionBuilder.create(networkConfiguration.getAddress("mobile-hub") + "?agentId=" + deviceInfoProvider.getDeviceId())
                                .withAccessTokenProvider(Single.defer(() -> Single.just(token)))
                                .build();

                        connection.onClosed(onClosedCallback);

                        // Each old subscription is removed before the handler is added again;
                        // otherwise one push could reach a handler twice.
                        if (messagesSubscription != null) {
                            messagesSubscription.unsubscribe();
                        }
                        messagesSubscription = connection.on("chat", messageHandler, LinkedTreeMap.class);

                        if (chatReadSubscription != null) {
                            chatReadSubscription.unsubscribe();
                        }
                        chatReadSubscription = connection.on("chatRead", chatReadHandler, LinkedTreeMap.class);

                        if (uiChangesSubscription != null) {
                            uiChangesSubscription.unsubscribe();
                        }
                        uiChangesSubscription = connection.on("newChanges", uiChangesHandler, LinkedTreeMap.class);

                        if (userOnlineStatusSubscription != null) {
                            userOnlineStatusSubscription.unsubscribe();
                        }
                        userOnlineStatusSubscription = connection.on("receiveUserOnlineStatus", rosterItemHandler, Double.class, Double.class);

                        // Emits SOCKET_SUCCESSFUL_CHANGE_STATE and the CONNECTED event only after
                        // start completes. A start failure goes to the fallback below.
                        return connection.start()
                                .andThen(Observable.just(SocketConnectingStateResult.SOCKET_SUCCESSFUL_CHANGE_STATE)
                                        .map(result -> {
                                            connectingInProgress = false;
                                            hubConnectionStateObserver.onNext(new SocketStateChangedEvent(HubConnectionState.CONNECTED, false));
                                            return result;
                                        }));
                    })
                    .onErrorResumeWith(Observable.fromCallable(() -> {
                        connectingInProgress = false;
                        return SocketConnectingStateResult.ERROR;
                    }));
        }
        // Reached when the attempt is not started, for example when no network is available or the
        // state is CONNECTING. CONNECTED gives SOCKET_ALREADY_IN_STATE; every other case gives
        // ERROR.
        if (getConnectionState() == HubConnectionState.CONNECTED) {
            return Observable.just(SocketConnectingStateResult.SOCKET_ALREADY_IN_STATE);
        }
        return Observable.just(SocketConnectingStateResult.ERROR);
    }

    public void updateAccessToken() {
        Log.v(TAG, "Update access token");
        // When not disconnected, the current connection is dropped first, so connect(false) then
        // sees DISCONNECTED and reads a fresh token.
        if (getConnectionState() == HubConnectionState.DISCONNECTED) {
            connect(false)
                    .subscribe(result -> Log.d(TAG, "Socket connected after updateAccessToken " + result),
                            e -> Log.w(TAG, "Socket connected error after updateAccessToken " + e));
        } else {
            disconnectWithSubscribe();
            connect(false)
                    .subscribe(result -> Log.d(TAG, "Socket reconnected after updateAccessToken " + result),
                            e -> Log.w(TAG, "Socket reconnected error after updateAccessToken " + e));
        }
    }

    public HubConnectionState getConnectionState() {
        // A null connection counts as DISCONNECTED, so callers never need their own null check.
        return connection != null ? connection.getConnectionState() : HubConnectionState.DISCONNECTED;
    }

    public void disconnect() {
        disconnectWithSubscribe()
                .subscribe(result -> Log.d(TAG, "Successfull disconnecting " + result),
                        e -> Log.d(TAG, "Disconnect error: " + e));
    }

    /**
     * Stop socket connection
     */
    private Observable<SocketConnectingStateResult> disconnectWithSubscribe() {
        Log.v(TAG, "disconnect…");
        if (connection != null) {
            // Kept so that the completion step clears the field only if no newer connection has
            // taken its place.
            final HubConnection stoppingConnection = connection;
            try {
                return connection.stop().andThen(Observable.just(SocketConnectingStateResult.SOCKET_SUCCESSFUL_CHANGE_STATE)
                        .map(result -> {
                            hubConnectionStateObserver.onNext(new SocketStateChangedEvent(HubConnectionState.DISCONNECTED, false));
                            if (connection == stoppingConnection) {
                                connection = null;
                            }
                            return result;
                        }));
            } catch (Exception ex) {
                ex.printStackTrace();
                return Observable.error(ex);
            } finally {
                // Runs as soon as the chain is built, not when stop completes. From then on
                // getConnectionState reports DISCONNECTED and a new connect may begin.
                connection = null;
            }
        } else {
            Log.w(TAG, "disconnect, connection is null");
            return Observable.just(SocketConnectingStateResult.SOCKET_ALREADY_IN_STATE);
        }
    }

    public boolean subscribeToRoster(Set<Integer> rosters) {
        Log.v(TAG, "Start watch " + rosters.size() + " users roster");
        // Copies the set into a list, which fixes the order of ids sent; reply statuses are
        // matched to ids by this index.
        List<Integer> ids = new ArrayList<>(rosters);
        try {

            if (connection != null && getConnectionState() == HubConnectionState.CONNECTED) {
                // Returns right away; the answer arrives on onSuccess later. The return value only
                // shows whether the call was issued without a synchronous exception, and a missing
                // connection still gives true.
                connection.invoke(OnlineStatusMessage.class, "SubscribeToUserListOnlineStatus_v2", ids).subscribeWith(
                        new SingleObserver<OnlineStatusMessage>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(OnlineStatusMessage onlineStatusMessage) {
                                // Only a result of 0 is used; other results are dropped and
                                // nothing is emitted.
                                if (onlineStatusMessage.getResult() == 0) {
                                    List<Boolean> statuses = onlineStatusMessage.getData().getStatuses();
                                    Log.v(TAG, "Received online statuses: " + statuses);
                                    long ts = System.currentTimeMillis();
                                    List<OnlineRosterItem> list = new ArrayList<>();
                                    for (int i = 0; i < statuses.size(); i++) {
                                        // Worked example: ids [5, 9] and statuses [true, false]
                                        // give items (5, 1) and (9, 0), all with the same
                                        // timestamp.
                                        list.add(new OnlineRosterItem(ids.get(i),
                                                statuses.get(i) ? 1 : 0,
                                                ts));
                                    }
                                    rostersObserver.onNext(list);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }
                        }
                );
            } else {
                Log.i(TAG, "Connection null or not connected< can't subscribeToRoster");
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public Observable<SocketStateEvent> observeSocketStateChanges() {
        return hubConnectionStateObserver;
    }

    public Observable<UiChangeMessage> observeUiChanges() {
        return uiChangeMessagesObserver;
    }

    public Observable<List<OnlineRosterItem>> observeRosters() {
        return rostersObserver;
    }

    public Observable<SocketMessage> observeSocketMessages() {
        return socketMessagesObserver;
    }

    public Observable<ChatReadMessage> observeChatRead() {
        return chatReadMessagesObserver;
    }
}
