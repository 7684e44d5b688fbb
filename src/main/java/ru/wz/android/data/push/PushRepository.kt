/*
 * Filters and shows incoming pushes, clears them, handles mark-read and inline reply actions, and
 * registers or removes the device's FCM token with the backend. Chat pushes refresh stale chats
 * and are shown unless their order is locked by lockPushesForOrder. The token is cached in memory.
 * Registration runs on NetworkCoroutineScope and waits on the event bus for the matching
 * SnsRegisterResponse. It stores in preferences whether the backend accepted the token, and
 * registerTokenIfNecessary reads that flag to retry. Notification channels are created when the
 * singleton is built.
 */
package ru.wz.android.data.push

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.PreferencesProvider
import ru.wz.android.data.SettingsProvider
import ru.wz.android.data.authorization.AuthInfoProvider
import ru.wz.android.data.messages.ChatsRepository
import ru.wz.android.data.messages.MessagesRepository
import ru.wz.android.data.push.net.PushesStatusPostRequest
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.notification.NotificationBarProvider
import ru.wz.android.notification.handlers.ChatNotificationHandler
import ru.wz.android.notification.handlers.DefaultNotificationHandler
import ru.wz.android.push.PushData
import ru.wz.android.push.PushFilter
import ru.wz.android.push.network.SnsRegisterRequest
import ru.wz.android.push.network.SnsRegisterResponse
import ru.wz.android.push.network.SnsRegisterSocketRequest
import ru.wz.android.push.network.SnsRemoveRequest
import ru.wz.android.utils.EBusUtil

@Singleton
open class PushRepository @Inject constructor(@ApplicationContext val context: Context,
                                              private val messagesRepository: MessagesRepository,
                                              private val chatsRepository: ChatsRepository,
                                              private val preferencesProvider: PreferencesProvider,
                                              private val barProvider: NotificationBarProvider,
                                              private val sessionRepository: SessionRepository,
                                              private val authInfoProvider: AuthInfoProvider,
                                              private val networkProvider: NetworkProvider,
                                              private val settingsProvider: SettingsProvider) {

	private val TAG = javaClass.simpleName

	/**
	 * Cached FCM token; stays null until Firebase returns one or updateToken supplies one, and
	 * unregisterToken does not clear it.
	 */
	private var token: String? = null
	/**
	 * Only one order can be locked at a time; locking a second order replaces the first.
	 */
	private var lockedOrderId: Int? = null

	init {
		barProvider.addNotificationChannels()
	}

	fun lockPushesForOrder(orderId: Int) {
		lockedOrderId = orderId
		// Notifications already shown for the locked order are removed as well as future ones
		// being blocked.
		removeOrderMessages(orderId)
	}

	fun unlockPushesForOrder(orderId: Int) {
		// Unlocking is ignored unless the order matches the current lock, so closing order 42
		// after order 43 was locked keeps 43 locked.
		if (lockedOrderId?.equals(orderId) == true) {
			lockedOrderId = null
		}
	}

	fun addMessage(pushData: PushData) {
		
		// Pushes are dropped while logged out or when the filter rejects them, before any time is
		// recorded.
		if (sessionRepository.isLoggedOut() || !PushFilter.accept(pushData)) {
			return
		}

		preferencesProvider.setNotificationReceivedTime(System.currentTimeMillis())

		if (pushData.data.actionEnum == PushData.Action.OpenChat) {
			// An OpenChat push without a chatId is dropped: neither handler runs.
			pushData.data.chatId?.let { chatId ->
				if (!messagesRepository.isChatActualized(chatId)) {
					messagesRepository.requestChatMessages(chatId)
					chatsRepository.requestChatMetasActive()
				}
				// A push for the order currently on screen is suppressed; with lockedOrderId 42, a
				// push for order 42 is only logged, while one for order 43 is shown.
				if (pushData.data.orderId != lockedOrderId) {
					ChatNotificationHandler.handle(barProvider, pushData)
				} else {
					Log.v(TAG, "Block push on order screen: $lockedOrderId")
				}
			}
		} else {
			DefaultNotificationHandler.handle(barProvider, pushData)
		}
	}

	fun removeAllMessages() {
		barProvider.removeAll()
	}

	fun removeMessagesForAction(action: Int) {
		barProvider.removeNotification(action)
	}

	fun removeOrderMessages(orderId: Int) {
		ChatNotificationHandler.removeOrderMessages(barProvider, orderId)
	}

	fun onNotificationMarkRead(orderId: Int, chatId: Int) {

		if (sessionRepository.isLoggedOut()) {
			return
		}

		messagesRepository.markMessagesRead(chatId)

		removeOrderMessages(orderId)
	}

	fun onNotificationReply(orderId: Int, chatId: Int, message: String, quoteText: String?, quoteId: Int) {

		// Replies are ignored while no profile is loaded.
		sessionRepository.profileFlow.value ?: return

		Log.v(TAG, "onNotificationReply - orderId=$orderId, chatId=$chatId, message=$message")

		messagesRepository.markMessagesRead(chatId)
		messagesRepository.createMessage(chatId, message, null, null, quoteText, quoteId)

		barProvider.updateRepliedNotification(orderId)

		removeOrderMessages(orderId)
	}

	fun updateToken(newToken: String?) {

		// Without an account the token is neither registered nor cached, so a later
		// registerTokenIfNecessary fetches it from Firebase again.
		if (authInfoProvider.account == null) {
			return
		}

		// A null or empty token is ignored and the previously cached token stays.
		if (!newToken.isNullOrEmpty()) {
			requestSnsRegister(newToken)
			token = newToken
		}
	}

	fun registerTokenIfNecessary() {
		
		// With no cached token the fetch is asynchronous, and registration happens in the callback
		// only if the session is still logged in by then.
		if (token == null) {
			Log.v(TAG, "Fetching FCM registration token from firebase")
			FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->

				if (!task.isSuccessful) {
					Log.w(TAG, "Fetching FCM registration token failed", task.exception)
					return@addOnCompleteListener
				}

				// If Firebase returns a null result nothing is registered, and the next call
				// fetches again.
				token = task.result

				token?.let { token ->
					if (!sessionRepository.isLoggedOut()) {
						requestSnsRegister(token)
					}
				}
			}
		} else if (!preferencesProvider.isPushTokenSent()) {
			token?.let { token ->
				requestSnsRegister(token)
			}
		}
		
		// The socket registration is sent on every call, whichever branch ran, even while the
		// Firebase fetch is still pending.
		networkProvider.sendIfNotExecuted(SnsRegisterSocketRequest())
	}

	private fun requestSnsRegister(token: String) {
		NetworkCoroutineScope.launch {
			val networkRequest = SnsRegisterRequest(token)
			// Suspends until the event bus delivers the response to this exact request
			val result = suspendCoroutine<GeneralNetworkEvent> { continuation ->
				EBusUtil.register(object {
					@Subscribe
					fun receivedResponse(response: GeneralNetworkEvent) {
						if (response is SnsRegisterResponse && response.request === networkRequest) {
							EBusUtil.unregister(this)
							continuation.resume(response)
						}
					}
				})
				networkProvider.sendIfNotExecuted(networkRequest)
			}

			// Only result code 0 marks the token as sent; any other code leaves it unsent, so
			// registerTokenIfNecessary retries later.
			preferencesProvider.setPushTokenSent((result as SnsRegisterResponse).result == 0)
		}
	}

	fun unregisterToken() {
		// Without a cached access token nothing happens, and the sent flag is left unchanged.
		val accessToken = authInfoProvider.getCachedAccessToken() ?: return

		token?.let { token ->
			networkProvider.sendIfNotExecuted(SnsRemoveRequest(token, accessToken))
		}
		// Clearing the flag makes the next registerTokenIfNecessary send the cached token again.
		preferencesProvider.setPushTokenSent(false)
	}

	fun sendPushesStatus() {
		// Reports the current notifications-enabled setting from settingsProvider to the backend.
		networkProvider.sendIfNotExecuted(PushesStatusPostRequest(settingsProvider.areNotificationsEnabled(context)))
	}
}
