/*
 * Builds the notification screen state as a lazily created MediatorLiveData. On first access it
 * posts Loading and asks the notify repository to load, then listens to the session profile
 * through LiveDataTransformations.waitForSingleValue. For a non-null profile it subscribes to the
 * use case's list flow for that user role. Each non-null list is posted sorted newest first,
 * clears pending pushes for the open-notifies action, and triggers marking as read when any item
 * is unread.
 */
package ru.wz.android.home.notify

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.data.push.PushRepository
import ru.wz.android.data.repositories.NotifiesListUseCase
import ru.wz.android.data.repositories.NotifyRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.home.notify.adapters.DefaultNotifyComparator
import ru.wz.android.push.PushData
import ru.wz.android.utils.LiveDataTransformations

@HiltViewModel
class NotifyViewModel @Inject constructor(
    private val notifyRepository: NotifyRepository,
    private val sessionRepository: SessionRepository,
    private val pushRepository: PushRepository,
    private val notifiesListUseCase: NotifiesListUseCase,
) : ViewModel() {

    private val TAG = javaClass.simpleName

    /**
     * Because of lazy, nothing subscribes and no load starts until this property is first read.
     */
    val notifyViewState: MediatorLiveData<NotifyViewState> by lazy {
        MediatorLiveData<NotifyViewState>().apply {
            val initPairLiveData =
                LiveDataTransformations.waitForSingleValue(sessionRepository.profileFlow.asLiveData())

            addSource(initPairLiveData) { profile ->
                if (profile != null) {
                    val notifiesFlow = notifiesListUseCase.getNotifiesListFlow(
                        viewModelScope,
                        profile.userRole
                    )
                    // The list source is added only after a profile exists, because the flow
                    // depends on the profile's user role.
                    addSource(notifiesFlow.asLiveData()) { notifiesList ->
                        if (notifiesList != null) {
                            Log.v(TAG, "Received ${notifiesList.size} notifies")
                            postValue(NotifyViewState.State(notifiesList.sortedWith(DefaultNotifyComparator())))
                            pushRepository.removeMessagesForAction(PushData.Action.OpenNotifies.action)
                            // markNotifiesRead runs only when at least one item is unread, so a
                            // list that is already fully read does not trigger it again.
                            if (notifiesList.isNotEmpty() && notifiesList.any { !it.read }) {
                                notifyRepository.markNotifiesRead()
                            }
                        }
                    }
                }
            }
            // Loading is posted first, and then the load is requested.
            postValue(NotifyViewState.Loading)
            notifyRepository.loadNotifies()
        }
    }

}
