/*
 * Tracks presence and typing state for chat users. It keeps a set of watched user ids, fetches
 * their roster items through RosterProvider, subscribes to socket roster pushes, and re-posts a
 * poll on a dedicated handler thread every update period. It also throttles the local user's
 * typing notices to the repository and records which chat each other user is typing in. Each such
 * entry expires through a delayed message unless a stop event arrives first. Typing, roster and
 * socket-state events arrive through the @Subscribe methods.
 */
package ru.wz.android.roster;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.microsoft.signalr.HubConnectionState;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.RosterProvider;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.usersRoster.UsersRosterRepository;
import ru.wz.android.data.usersRoster.net.OnlineUsersGetResponse;
import ru.wz.android.network.socket.SocketProvider;
import ru.wz.android.network.socket.events.SocketRosterEvent;
import ru.wz.android.network.socket.events.SocketStateChangedEvent;
import ru.wz.android.roster.events.TypingStartDataEvent;
import ru.wz.android.roster.events.TypingStopDataEvent;
import ru.wz.android.utils.EBusUtil;

public class RosterController {

    private static final String TAG = RosterController.class.getSimpleName();
    /**
     * Two seconds without an imStartTyping call ends the local typing notice.
     */
    private static final long CHAT_TYPING_INACTIVITY_TIMEOUT = TimeUnit.SECONDS.toMillis(2);
    /**
     * Used minus 2000 ms, giving 13000 ms, whenever settings give no usable interval.
     */
    public static final long CHAT_DEFAULT_TYPING_INTERVAL = TimeUnit.SECONDS.toMillis(15);

    @Inject
    UsersRosterRepository rosterRepository;
    @Inject
    RosterProvider rosterProvider;
    @Inject
    SocketProvider socketProvider;
    @Inject
    SettingsRepository settingsRepository;

    /**
     * Backed by ConcurrentHashMap because watch() reads it on the handler thread while callers add
     * to it and clear it.
     */
    private Set<Integer> watchedUsers = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /**
     * Token of the current watcher; only the same token, compared by reference, can stop the
     * watch.
     */
    private Object watcherTag;
    /**
     * Set by startWatchRoster so that the next connected watch() does one fetch passing false,
     * then cleared.
     */
    private boolean startWatch;
    private boolean subscribedToSocket;
    /**
     * Zero means no typing notice is active; otherwise it holds the time the last imTyping was
     * sent.
     */
    private long imStartTypingTime;
    private int imTypingToChatId;
    private long imTypingInterval = CHAT_DEFAULT_TYPING_INTERVAL - 2000; // По умолчанию вспомогательное значение. Последующие из настроек
    private Map<Integer, Integer> typingUsers = new ConcurrentHashMap<>(); // userId->chatId
    /**
     * Both handlers share one looper thread, so polls, inactivity stops and remote typing timeouts
     * run one at a time.
     */
    private Handler handler;
    private Handler typingTimeoutsHandler;

    private Runnable updateOnlineStatusRunnable = () -> watch();
    /**
     * Runs after two seconds without keystrokes; it locks the controller because imStartTyping and
     * imStopTyping change the same fields.
     */
    private Runnable imTypingInactivityRunnable = () -> {
        synchronized (RosterController.this) {
            imStartTypingTime = 0;
            rosterRepository.imStopTyping(imTypingToChatId);
        }
    };

    public RosterController() {
        // If no component is available, the four @Inject fields stay null.
        MainComponent component = Injector.getMainComponent();
        if (component != null) {
            component.inject(this);
        }

        HandlerThread handlerThread = new HandlerThread("RosterHandlerThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        // Each message's what holds the typing user id and arg1 the chat id, so
        // removeMessages(userId) cancels only that user's pending timeout.
        typingTimeoutsHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                int userId = msg.what;
                int chatId = msg.arg1;

                Log.v(TAG, "Typing timeout for user " + userId + " in chat " + chatId);
                typingUsers.remove(msg.what);
                EBusUtil.post(new TypingStopDataEvent(chatId, userId));
            }
        };
    }

    public synchronized void imStartTyping(int chatId) {
        // Switching chats while a notice is active first sends a stop for the old chat.
        if (imStartTypingTime != 0 && imTypingToChatId != chatId) {
            imStartTypingTime = 0;
            handler.removeCallbacks(imTypingInactivityRunnable);
            rosterRepository.imStopTyping(imTypingToChatId);
        }

        updateImTypingInterval();
        long current = System.currentTimeMillis();
        Log.v(TAG, "I'm start typing: start-" + imStartTypingTime + "; current-" + current + "; interval-" + (current - imStartTypingTime) +  "/" + imTypingInterval);
        // With the default 13000 ms, keystrokes at 0 s and 5 s send one imTyping and a keystroke
        // at 14 s sends another; a start time reset to 0 always passes.
        if (current - imStartTypingTime > imTypingInterval) {
            imStartTypingTime = current;
            imTypingToChatId = chatId;
            rosterRepository.imTyping(chatId);
        }

        // Every keystroke pushes the inactivity stop back by two seconds.
        handler.removeCallbacks(imTypingInactivityRunnable);
        handler.postDelayed(imTypingInactivityRunnable, CHAT_TYPING_INACTIVITY_TIMEOUT);
    }

    private void updateImTypingInterval() {
        if (settingsRepository.getCommonOrderSettings().getValue() != null) {
            // A setting of 10000 ms gives 8000; a setting of 2000 or less falls back to 13000.
            imTypingInterval = settingsRepository.getCommonOrderSettings().getValue().getSendIamTypingInterval() - 2000;
            if (imTypingInterval <= 0) {
                imTypingInterval = CHAT_DEFAULT_TYPING_INTERVAL - 2000;
            }
        }
    }

    public synchronized void imStopTyping(int chatId) {
        long current = System.currentTimeMillis();
        // Sends a stop only while the last imTyping is within its interval; after a reset to 0 the
        // difference is huge and nothing is sent.
        if (current - imStartTypingTime < imTypingInterval) {
            imStartTypingTime = 0;
            handler.removeCallbacks(imTypingInactivityRunnable);
            rosterRepository.imStopTyping(chatId);
        }
    }

    public boolean isUserTyping(int chatId, int userId) {
        Integer typingChatId = typingUsers.get(userId);
        return typingChatId != null && typingChatId == chatId;
    }

    public void startWatchRoster(Set<Integer> users, Object token) {
        watcherTag = token;
        // A different set replaces the old one: stopWatchRoster passes because watcherTag was just
        // set to this token, so it clears the set and the socket flag.
        if (!watchedUsers.equals(users)) {
            stopWatchRoster(token);
            watchedUsers.addAll(users);
            Log.v(TAG, "Start watch " + watchedUsers.size() + " users for " + token.toString());
        }

        // A repeat call with an unchanged set still triggers a fresh fetch and restarts the poll
        // cycle.
        startWatch = true;
        watch();
    }

    public void stopWatchRoster(Object token) {
        if (watcherTag != token) {
            return;
        }

        Log.v(TAG, "Stop watch roster for " + token.toString());
        watchedUsers.clear();
        handler.removeCallbacks(updateOnlineStatusRunnable);
        subscribedToSocket = false;
    }

    private void watch() {
        // Drops any pending poll so that at most one is queued.
        handler.removeCallbacks(updateOnlineStatusRunnable);

        if (!watchedUsers.isEmpty()) {
            Log.v(TAG, "Socket status: " + socketProvider.getConnectionState().name());

            boolean isConnected = socketProvider.getConnectionState() == HubConnectionState.CONNECTED;
            if (isConnected) {
                if (startWatch) {
                    startWatch = false;
                    // Passes a copy of the set to the provider.
                    rosterProvider.getRosterItems(new HashSet<>(watchedUsers), false);
                }

                if (!subscribedToSocket) {
                    // Retried every period until subscribeToSocket reports success.
                    subscribedToSocket = subscribeToSocket();
                }
            } else {
                // Without a connection, every period fetches, passing true instead of false.
                rosterProvider.getRosterItems(new HashSet<>(watchedUsers), true);
            }

            // Reschedules itself; an empty watch set ends the cycle.
            handler.postDelayed(updateOnlineStatusRunnable, rosterProvider.getUpdatePeriod());
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void typingStartReceived(TypingStartDataEvent event) {
        Log.v(TAG, "User " + event.getUserId() + " typing in chat " + event.getChatId());
        typingUsers.put(event.getUserId(), event.getChatId());
        updateImTypingInterval();

        // A remote user's typing expires after the local interval plus four seconds, 17000 ms by
        // default; a new start event for the same user replaces the pending timeout.
        long timeout = imTypingInterval + TimeUnit.SECONDS.toMillis(4);
        Message msg = Message.obtain();
        msg.what = event.getUserId();
        msg.arg1 = event.getChatId();
        typingTimeoutsHandler.removeMessages(event.getUserId());
        typingTimeoutsHandler.sendMessageDelayed(msg, timeout);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void typingStopReceived(TypingStopDataEvent event) {
        typingTimeoutsHandler.removeMessages(event.getUserId());
        typingUsers.remove(event.getUserId());
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void responseOnlineRoster(OnlineUsersGetResponse response) {
        // Updates only on result 0 with non-null data.
        if (response.getResult() == 0 && response.getData() != null) {
            Log.v(TAG, "Received roster for " + response.getData().getUserIds().size() + " users");
            rosterProvider.updateRosterItems(response.getRosterItems());
        }
    }

    /**
     * No threadMode is given, so EventBus runs this on the posting thread.
     */
    @Subscribe
    public void socketRosterReceived(SocketRosterEvent event) {
        Log.v(TAG, "Received socked roster for " + event.getRosterItems().size() + " users");
        rosterProvider.updateRosterItems(event.getRosterItems());
    }

    @Subscribe
    public void socketStateChanged(SocketStateChangedEvent event) {
        if (event.getNewState() == HubConnectionState.CONNECTED) {
            subscribeToSocket();
        } else if (event.getNewState() == HubConnectionState.DISCONNECTED) {
            subscribedToSocket = false;
            // Posted runnables carry what 0, so any queued poll or inactivity stop on this handler
            // skips scheduling another poll.
            if (!handler.hasMessages(0)) {
                handler.postDelayed(updateOnlineStatusRunnable, rosterProvider.getUpdatePeriod());
            }
        }
    }

    private boolean subscribeToSocket() {
        if (watchedUsers.isEmpty()) {
            // An empty set has nothing to subscribe to and counts as success.
            return true;
        }

        Log.v(TAG, "Subscribe to socket.");
        subscribedToSocket = socketProvider.subscribeToRoster(new HashSet<>(watchedUsers));
        return subscribedToSocket;
    }
}
