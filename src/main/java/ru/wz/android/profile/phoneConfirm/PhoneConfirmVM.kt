/*
 * Drives the phone confirmation flow by mapping the repository's phone settings step to the screen
 * to show. Reading the lazy state registers the source, sets a stub initial value and asks the
 * repository for fresh settings. changePhone overrides the screen locally to phone entry.
 */
package ru.wz.android.profile.phoneConfirm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.dagger.Injector
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.models.PhoneSettings
import ru.wz.android.profile.phoneConfirm.PhoneConfirmViewState.Screen

class PhoneConfirmVM : ViewModel() {

    @Inject
    lateinit var sessionRepository: SessionRepository

    init {
        Injector.mainComponent.inject(this)
    }

    val phoneConfirmViewState: MediatorLiveData<PhoneConfirmViewState> by lazy {

        val mediatorLiveData = MediatorLiveData<PhoneConfirmViewState>()

        mediatorLiveData.addSource(sessionRepository.phoneLiveData) { phoneSettings: PhoneSettings ->


            val screen: Screen = when (phoneSettings.step) {
                PhoneSettings.Step.PhoneNotSet -> Screen.PhoneEnter
                PhoneSettings.Step.Forbidden -> Screen.ConfirmFailed
                PhoneSettings.Step.PhoneSet -> Screen.CodeSend
                PhoneSettings.Step.CodeSent -> Screen.CodeCheck
                // Confirmed shows Congratulations and sends the completion analytics only when the
                // screen currently held is CodeCheck, meaning the code was just entered. Otherwise
                // it shows PhoneConfirmed.
                PhoneSettings.Step.Confirmed -> if (mediatorLiveData.value?.currentScreen == Screen.CodeCheck) {
                    sendCompleteAnalytics()
                    Screen.Congratulations
                } else Screen.PhoneConfirmed
            }

            mediatorLiveData.postValue(PhoneConfirmViewState(currentScreen = screen))

        }

        //set initial stub value
        mediatorLiveData.setValue(PhoneConfirmViewState(true))

        // Triggers a new emission from phoneLiveData, which the mapping above turns into a screen.
        sessionRepository.requestPhoneSettings()

        return@lazy mediatorLiveData
    }

    fun changePhone() {
        // Uses setValue, so it must run on the main thread, and the next repository emission
        // replaces it.
        phoneConfirmViewState.value = PhoneConfirmViewState(currentScreen = Screen.PhoneEnter)
    }

    private fun sendCompleteAnalytics() {
        AnalyticBus.post(SimpleAnalyticsEvent("profile", "phone_confirmation", "phone_confirmationcomplete"))
        AnalyticBus.post(SimpleAnalyticsEvent("profile", "phone_confirmation_complete"))
    }

}
