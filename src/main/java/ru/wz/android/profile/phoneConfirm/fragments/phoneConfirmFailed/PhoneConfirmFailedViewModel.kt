/*
 * Builds the state for the failed-confirmation screen from the session's phone settings flow,
 * bridged to LiveData inside a MediatorLiveData. The flow is first collected when viewState is
 * first accessed and observed. For each non-null settings value it posts a state whose phone is
 * the repository's full phone, or the settings' firstPhoneNumbers when that is null.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmFailed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.data.session.SessionRepository

@HiltViewModel
class PhoneConfirmFailedViewModel @Inject constructor(
    private val sessionRepository : SessionRepository

): ViewModel() {

    private val TAG = this::class.java.simpleName

    val viewState: MediatorLiveData<PhoneConfirmFailedViewState> by lazy {
        MediatorLiveData<PhoneConfirmFailedViewState>().apply {

            val phoneSettingsSource = sessionRepository.phoneSettingsFlow.asLiveData()

            addSource(phoneSettingsSource) {

                // A null settings value posts nothing, so the last state stays visible.
                if (it != null){
                    postValue(PhoneConfirmFailedViewState(
                        phone = sessionRepository.getFullPhone() ?: it.firstPhoneNumbers
                    ))
                }


            }
        }
    }

}
