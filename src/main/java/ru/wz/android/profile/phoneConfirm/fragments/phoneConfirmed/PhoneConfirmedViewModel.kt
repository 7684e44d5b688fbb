/*
 * Turns the session's phone settings into screen states for the phone-confirmed fragment.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmed

import androidx.lifecycle.asLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import ru.wz.android.data.session.SessionRepository

@HiltViewModel
class PhoneConfirmedViewModel @Inject constructor(
    private val sessionRepository: SessionRepository
) : ViewModel() {

    private val TAG = javaClass.simpleName

    /**
     * Built lazily, so the settings flow is attached on first access, and asLiveData collects it
     * only while there are active observers. A null setting leaves the state at loading. For
     * example, firstPhoneNumbers "+7912" yields phone "+7912...." with isLoading false.
     */
    val viewState: MediatorLiveData<PhoneConfirmedViewState> by lazy {
        MediatorLiveData<PhoneConfirmedViewState>().apply {
            this.addSource(sessionRepository.phoneSettingsFlow.asLiveData()) { phoneSettings ->
                // The loading state is set at once; the posted phone state is delivered after it
                if(phoneSettings != null){
                    this.postValue(PhoneConfirmedViewState(phone = "${phoneSettings.firstPhoneNumbers}...."))
                }
                this.value = PhoneConfirmedViewState(isLoading = true)
            }
        }
    }
}
