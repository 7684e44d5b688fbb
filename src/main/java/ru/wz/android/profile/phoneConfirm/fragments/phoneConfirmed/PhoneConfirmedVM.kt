/*
 * Exposes the confirmed-phone screen's view state. It starts as a loading state. Each time the
 * session repository's phone data emits, it is replaced by a state carrying the stored full phone
 * or, when there is none, the first phone digits followed by four dots.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.dagger.Injector
import ru.wz.android.data.session.SessionRepository

class PhoneConfirmedVM : ViewModel() {

    private val TAG = javaClass.simpleName
    @Inject
    lateinit var sessionRepository: SessionRepository

    init {
        Injector.mainComponent.inject(this)
    }

    val viewState: MediatorLiveData<PhoneConfirmedViewState> by lazy {
        MediatorLiveData<PhoneConfirmedViewState>().apply {
            addSource(sessionRepository.phoneLiveData) {
                postValue(
                    PhoneConfirmedViewState(
                        phoneLastDigits = sessionRepository.getFullPhone() ?: "${it.firstPhoneNumbers}....")
                )
            }
            value = PhoneConfirmedViewState(isLoading = true)
        }
    }
}
