/*
 * Turns each non-null update of the repository's notifies LiveData into one screen state that
 * pairs the list with the session user's role and a loader flag. Marking notifies read also
 * records that the help notice was seen and clears pending pushes that open this screen.
 */
package ru.wz.android.home.notify

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.wz.android.dagger.Injector
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.push.PushRepository
import ru.wz.android.data.repositories.NotifyRepository
import ru.wz.android.data.repositories.PreferencesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.models.Notify
import ru.wz.android.push.PushData

class NotifyVM : ViewModel() {
    @Inject
    lateinit var notifyRepository: NotifyRepository
    @Inject
    lateinit var preferencesRepository: PreferencesRepository
    @Inject
    lateinit var pushRepository: PushRepository
    @Inject
    lateinit var sessionRepository: SessionRepository

    val notifyViewState: MediatorLiveData<NotifyViewState> = MediatorLiveData()

    init {
        // Injection must come before addSource below, which reads the lateinit repositories at
        // once; if the main component is null they stay unset and that access throws.
        Injector.mainComponent?.inject(this)
        notifyViewState.addSource(notifyRepository.notifiesLiveData) {
            it?.let {
                val user = sessionRepository.user
                // The role is read when each update arrives, and the loader stays shown until the
                // extra info is loaded.
                notifyViewState.postValue(NotifyViewState(it.notifies, user?.userRole, !it.isAdditionalInfoLoaded))
            }
        }
    }

    fun markNotifiesRead() {
        notifyRepository.markNotifiesRead()
        // a notify with id 0 is the help notification
        if (notifyViewState.value?.notifies?.any { it.id == 0 } == true)
            preferencesRepository.setNotificationsHelpShown(true)
        pushRepository.removeMessagesForAction(PushData.Action.OpenNotifies.action)
    }

    fun loadNotifiesAdditionalInfo() {
        notifyRepository.loadNotifiesIfNeeded()
    }

    class NotifyViewState(var notifies: ArrayList<Notify>? = null, var role: UserRoleEnum? = null,
                          var isLoaderShowed: Boolean = false)
}
