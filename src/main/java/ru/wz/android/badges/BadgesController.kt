/*
 * Turns the summed unread count of all chats into a launcher badge broadcast. start() subscribes
 * once to the repository's chat metas on NetworkCoroutineScope and keeps the job, while the
 * sign-out handler sends zero directly, outside that flow. Both paths end in showCount, which
 * addresses the broadcast to this app's launcher activity.
 */
package ru.wz.android.badges

import android.content.Intent

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.app.WZApplication
import ru.wz.android.data.messages.ChatsRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.events.AuthenticationWithdrawEvent
import ru.wz.android.network.NetworkCoroutineScope

/**
 * Shows the number of unread chat messages on the launcher icon, through the badge broadcast
 * that launchers with counters listen to. Cleared when the user signs out.
 */
class BadgesController() {

    /**
     * Set either by the injecting constructor or by member injection into the empty one, and must
     * be set before start() reads chatMetasFlow.
     */
    @Inject
    lateinit var chatsRepository: ChatsRepository

    @Inject
    lateinit var sessionRepository: SessionRepository

    private var job: Job? = null

    @Inject
    constructor(chatsRepository: ChatsRepository, sessionRepository: SessionRepository) : this() {
        this.chatsRepository = chatsRepository
        this.sessionRepository = sessionRepository
    }

    /**
     * Follows the chats' unread counts from now on; a second call changes nothing.
     */
    fun start() {
        if (job != null) return
        // Example: unread counts 2, 0 and 3 give 5, and a later change that keeps the sum at 5
        // sends no broadcast.
        job = chatsRepository.chatMetasFlow
            .map { metas -> metas.sumOf { it.unread } }
            .distinctUntilChanged()
            .onEach { showCount(it) }
            .launchIn(NetworkCoroutineScope)
    }

    @Subscribe
    fun onAuthenticationWithdrawn(event: AuthenticationWithdrawEvent) {
        showCount(0)
    }

    private fun showCount(count: Int) {
        val context = WZApplication.getAppContext()
        // Without a launch intent for this package, nothing is sent.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component ?: return
        context.sendBroadcast(Intent(ACTION_BADGE_COUNT_UPDATE).apply {
            putExtra("badge_count", count)
            putExtra("badge_count_package_name", launcher.packageName)
            putExtra("badge_count_class_name", launcher.className)
        })
    }

    companion object {
        private const val ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE"
    }
}
