/*
 * Holds the user's notify list in a state flow, fetches it over the network and appends a locally
 * built help notify with id 0 when its schedule says it is due. Each request goes out through
 * networkProvider, and the answer comes back on the event bus to a one-off subscriber matched by
 * request identity. Adding the help notify and marking the local list read both run one at a time
 * under a mutex on a background coroutine. addHelpNotify stores the help notify and then calls
 * loadNotifies, which appends it to the freshly fetched list.
 */
package ru.wz.android.data.repositories

import kotlinx.coroutines.flow.map
import androidx.lifecycle.asLiveData
import androidx.lifecycle.LiveData
import android.util.Log
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.data.PreferencesProvider
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.NotifyGetRequest
import ru.wz.android.home.net.NotifyGetResponse
import ru.wz.android.home.net.NotifyReadPostRequest
import ru.wz.android.home.net.NotifyReadPostResponse
import ru.wz.android.models.Notify
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.utils.EBusUtil
import ru.wz.android.utils.flows.MutableUnfilteredStateFlow

@Singleton
class NotifyRepository @Inject constructor(
    private val networkProvider: NetworkProvider,
    private val sessionRepository: SessionRepository,
    private val preferencesProvider: PreferencesProvider
) {

    private val TAG = NotifyRepository::class.java.simpleName

    /**
     * The index is the help stage and the value is how long after notificationReceivedTime that
     * stage may show; for example, stage 1 needs more than 7 days to have passed.
     */
    private val helpShowPeriods = listOf(
        0L,
        TimeUnit.DAYS.toMillis(7),
        TimeUnit.DAYS.toMillis(30)
    )
    /**
     * Stage of the help notify now built; markNotifiesRead saves it to preferences once the help
     * notify is in the list.
     */
    private var whichHelpNotifyShowing: Int? = null

    /**
     * Kept after it is built, so every later successful load appends it again.
     */
    private var helpNotify: Notify? = null

    private val _notifiesFlow = MutableUnfilteredStateFlow<ArrayList<Notify>?>(null)
    val notifiesFlow: StateFlow<ArrayList<Notify>?>
        get() = _notifiesFlow

    /**
     * Serializes the bodies passed to runOnSynchronizedCoroutine; a loadNotifies started inside a
     * body runs on its own scope outside the lock.
     */
    private val mutex = Mutex()

    /** What notifiesLiveData carries: the list, and whether its load has finished. */
    class NotifiesLiveData(val notifies: ArrayList<Notify>?, val isAdditionalInfoLoaded: Boolean)

    /** notifiesFlow for the LiveData-based view models; the list is null until a load ends. */
    val notifiesLiveData: LiveData<NotifiesLiveData?> by lazy {
        notifiesFlow.map { NotifiesLiveData(it, it != null) }.asLiveData()
    }

    /** Loads the notifies unless a list is already held. */
    fun loadNotifiesIfNeeded() {
        if (_notifiesFlow.value == null) loadNotifies()
    }

    /**
     * Returns at once; the body runs later on Dispatchers.Default, never at the same time as
     * another body.
     */
    internal fun runOnSynchronizedCoroutine(body: () -> Unit) {
        GlobalScope.launch(Dispatchers.Default) {
            mutex.withLock {
                body.invoke()
            }
        }
    }

    fun loadNotifies() {
        NetworkCoroutineScope.launch {
            val request = NotifyGetRequest()
            // Suspends until the event bus delivers the response to this request
            val response = suspendCoroutine<NotifyGetResponse> { continuation ->
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        // The identity check ignores responses to any other request, even another
                        // NotifyGetRequest; the subscriber unregisters before resuming, so it
                        // handles only one response.
                        if (response is NotifyGetResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }
            // Any other result leaves the flow as it was.
            if (response.result == 0) {
                val notifies = response.getNotifies()
                // When the response has no list, the help notify is not added and null is emitted.
                if (helpNotify != null) {
                    notifies?.add(helpNotify!!)
                }
                _notifiesFlow.emit(notifies)
            }
        }
    }

    fun addHelpNotifyAfterSaveOrderResponse() {
        if (whichNotificationsHelpNeedToShow() != null) {
            addHelpNotify(UserRoleEnum.EMPLOYER, whichNotificationsHelpNeedToShow()!!)
        }
    }

    fun addHelpNotifyAfterAcceptOrderResponse() {
        if (whichNotificationsHelpNeedToShow() != null) {
            addHelpNotify(UserRoleEnum.WORKER, whichNotificationsHelpNeedToShow()!!)
        }
    }

    /**
     * Returns stage 0 if help was never shown, or else the stage after the stored one if it is in
     * range and its period has passed. For example, with stored 0 and 10 days elapsed it returns
     * 1; with stored 1 and 20 days it returns null because 30 days have not passed; with stored 2
     * the index 3 is out of range, so it returns null.
     */
    private fun whichNotificationsHelpNeedToShow(): Int? {
        return if (!preferencesProvider.isNotificationsHelpShown) {
            0
        } else {
            val whichNotificationsHelpShown = preferencesProvider.notificationsHelpShown + 1
            if (whichNotificationsHelpShown < helpShowPeriods.size) {
                val needToShowAfter = helpShowPeriods[whichNotificationsHelpShown]
                val needToShow =
                    (System.currentTimeMillis() - preferencesProvider.notificationReceivedTime!!) > needToShowAfter
                if (needToShow) whichNotificationsHelpShown else null
            } else {
                null
            }
        }
    }

    private fun addHelpNotify(type: UserRoleEnum, whichNotificationsHelpShown: Int) {
        runOnSynchronizedCoroutine {
            // Removes any id-0 entry from the list held now.
            _notifiesFlow.value?.let { _notifiesFlow.value?.remove(_notifiesFlow.value?.firstOrNull { it.id == 0 }) }
            Log.v(TAG, "Add help notify for period $whichNotificationsHelpShown")
            whichHelpNotifyShowing = whichNotificationsHelpShown
            helpNotify = Notify(
                0,
                WZApplication.appContext.resources.getString(R.string.notify_help_notify_title),
                WZApplication.appContext.resources.getString(R.string.notify_help_notify_text),
                System.currentTimeMillis(),
                UserRoleEnum.toNotifyRole(type),
                false,
                null
            )
            // Reloads so that the new helpNotify is appended to a fresh list and emitted.
            loadNotifies()
        }
    }

    fun markNotifiesRead() {
        // If the help notify is in the list, its stage is recorded so the next check moves on to
        // the following period.
        if (_notifiesFlow.value?.any { it.id == 0 } == true) {
            Log.v(TAG, "Read help notify for period $whichHelpNotifyShowing")
            whichHelpNotifyShowing?.let { preferencesProvider.notificationsHelpShown = it }
        }
        // Without a profile nothing is sent and the local list stays unread.
        val userPrivate = sessionRepository.profileFlow.value
        if (userPrivate != null) {
            NetworkCoroutineScope.launch {
                val request = NotifyReadPostRequest(userPrivate.userRole)
                val response = suspendCoroutine<NotifyReadPostResponse> { continuation ->
                    EBusUtil.register(object {
                        @Subscribe
                        fun receivedResponse(response: GeneralNetworkEvent) {
                            if (response is NotifyReadPostResponse &&
                                response.request === request
                            ) {
                                EBusUtil.unregister(this)
                                continuation.resume(response)
                            }
                        }
                    })
                    networkProvider.sendIfNotExecuted(request)
                }
                // The local list is marked read only after the server reports no errors.
                if (!response.hasErrors()) {
                    runOnSynchronizedCoroutine {
                        markLocalNotifiesRead()
                    }
                }
            }
        }
    }

    internal fun markLocalNotifiesRead() {
        _notifiesFlow.value?.let { list ->
            list.forEach {
                it.setNotifyRead()
            }
        }
        // Emits the same list instance that was just changed in place; tryEmit does not suspend.
        _notifiesFlow.tryEmit(_notifiesFlow.value)
    }
}
