package ru.wz.android.data.analitic

import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.AnalyticEvent
import ru.wz.android.analytics.FirebaseAnalyticsProvider
import ru.wz.android.data.session.SessionRepository

/**
 * Passes every analytic event to Firebase, with the user id of the signed-in profile. It listens
 * on AnalyticBus from creation; the application registers it on the event bus as well. Built with
 * its dependencies (Hilt) or empty and filled by member injection (MainComponent).
 */
@Singleton
class AnalyticRepository() {
    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var firebaseProvider: FirebaseAnalyticsProvider

    @Inject
    constructor(sessionRepository: SessionRepository, firebaseProvider: FirebaseAnalyticsProvider) : this() {
        this.sessionRepository = sessionRepository
        this.firebaseProvider = firebaseProvider
    }

    private var userId: String? = null

    init {
        AnalyticBus.register(this)
    }

    @Subscribe
    fun onAnalytic(event: AnalyticEvent) {
        updateUserId(sessionRepository.profileFlow.value?.id?.toString())
        firebaseProvider.process(event)
    }

    /** The provider hears only of changes; null after logout. */
    @Synchronized
    private fun updateUserId(newUserId: String?) {
        if (userId != newUserId) {
            userId = newUserId
            firebaseProvider.setUserId(newUserId)
        }
    }
}
