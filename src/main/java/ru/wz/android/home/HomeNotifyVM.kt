package ru.wz.android.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.dagger.Injector
import ru.wz.android.data.repositories.NotifyRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.models.Notify

class HomeNotifyVM : ViewModel() {

    @Inject lateinit var notifyRepository: NotifyRepository
    @Inject lateinit var sessionRepository: SessionRepository

    private var allNotifies: ArrayList<Notify>? = null
    val homeNotifyViewState: MediatorLiveData<HomeNotifyViewState> by lazy {
        val liveData: MediatorLiveData<HomeNotifyViewState> = MediatorLiveData()
        liveData.addSource(notifyRepository.notifiesLiveData) { notifiesResponse: NotifyRepository.NotifiesLiveData? ->
            if (notifiesResponse != null) {
                allNotifies = notifiesResponse.notifies
                val newNotifiesCount: Int = calculateUnreadNotifies(notifiesResponse.notifies)
                liveData.postValue(
                    HomeNotifyViewState(
                        newNotifiesCount,
                        newNotifiesCount > 0
                    )
                )
            }
        }

        // Profile changes may switch the user role, so the unread count is recalculated
        liveData.addSource(sessionRepository.profileLiveData) { forceUpdate() }

        liveData
    }

    init {
        Injector.getMainComponent()?.inject(this)
    }

    private fun calculateUnreadNotifies(items: ArrayList<Notify>?): Int {
        var newNotifiesCount = 0
        items?.forEach {
            if (!it.read && it.role == sessionRepository.user!!.userRole) {
                newNotifiesCount++
            }
        }
        return newNotifiesCount
    }

    fun loadNotifies() {
        notifyRepository.loadNotifies()
    }

    fun forceUpdate() {
        if (!allNotifies.isNullOrEmpty()) {
            val newNotifiesCount = calculateUnreadNotifies(allNotifies)
            homeNotifyViewState.postValue(
                HomeNotifyViewState(
                    newNotifiesCount,
                    newNotifiesCount > 0
                )
            )
        }
    }

    class HomeNotifyViewState(
        var newNotifyCount: Int,
        var isNotifyBadgeVisible: Boolean
    )

}
