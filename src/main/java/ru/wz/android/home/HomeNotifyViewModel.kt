/*
 * Keeps the unread notifies count for the toolbar badge of the home screen. The notifies flow
 * supplies the list, which is cached and counted for the current user role; each profile change
 * recounts the cached list through forceUpdate. The state is built lazily, and loading the
 * notifies starts on its first read.
 */
package ru.wz.android.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.data.repositories.NotifyRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.models.Notify

/**
 * Count of unread notifies of the current role for the toolbar badge of HomeActivity
 * (the flow-based successor of HomeNotifyVM).
 */
@HiltViewModel
class HomeNotifyViewModel @Inject constructor(
    notifyRepository: NotifyRepository,
    sessionRepository: SessionRepository
) : ViewModel() {

    lateinit var notifyRepository: NotifyRepository
    lateinit var sessionRepository: SessionRepository

    init {
        this.notifyRepository = notifyRepository
        this.sessionRepository = sessionRepository
    }

    /**
     * Last non-null list from the flow, kept so that a role change can be recounted without a new
     * load.
     */
    private var allNotifies: List<Notify>? = null

    val homeNotifyViewState: MediatorLiveData<HomeNotifyViewState> by lazy {
        MediatorLiveData<HomeNotifyViewState>().apply {
            addSource(notifyRepository.notifiesFlow.asLiveData()) { notifies ->
                if (notifies != null) {
                    allNotifies = notifies
                    postValue(createViewState(notifies))
                }
            }
            // Profile changes may switch the user role, so the unread count is recalculated
            addSource(sessionRepository.profileFlow.asLiveData()) { forceUpdate() }
            notifyRepository.loadNotifies()
        }
    }

    private fun createViewState(items: List<Notify>?): HomeNotifyViewState {
        // With no profile the role is null, so only notifies without a role are counted.
        val role = sessionRepository.profileFlow.value?.userRole
        val newNotifiesCount = items?.count { !it.read && it.role == role } ?: 0
        return HomeNotifyViewState(newNotifiesCount, newNotifiesCount > 0)
    }

    fun forceUpdate() {
        // With no cached list, or an empty one, nothing is posted and the last state stays.
        if (!allNotifies.isNullOrEmpty()) {
            homeNotifyViewState.postValue(createViewState(allNotifies))
        }
    }

    class HomeNotifyViewState(
        var newNotifyCount: Int,
        var isNotifyBadgeVisible: Boolean
    )
}
