/*
 * Feeds the code-request screen by mapping the session repository's phone settings to a view state
 * and forwarding new-code requests to the repository. The state holds the phone hint, whether the
 * number can be changed and whether messages are locked. Results come back only through
 * phoneLiveData emissions, which rebuild the state.
 */
package ru.wz.android.profile.phoneConfirm.fragments.codeSend

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.dagger.Injector
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.models.PhoneSettings

class CodeSendVM : ViewModel() {
   @Inject
   lateinit var sessionRepository: SessionRepository

   private val TAG = javaClass.simpleName

   init {
      Injector.mainComponent.inject(this)
   }

   val codeSendViewState: MediatorLiveData<CodeSendViewState> by lazy {
      MediatorLiveData<CodeSendViewState>().apply {
         addSource(sessionRepository.phoneLiveData) { phoneSettings ->
            postValue(createViewState(phoneSettings))
         }
         // Loading is shown until the first settings emission replaces it.
         value = CodeSendViewState(loading = true)
      }
   }

   private fun createViewState(phoneSettings: PhoneSettings?): CodeSendViewState =
      if (phoneSettings == null) {
         CodeSendViewState(loading = true)
      } else {
         CodeSendViewState(
            phoneHint = sessionRepository.fullPhone ?: phoneSettings.firstPhoneNumbers + "....",
            changePhoneEnabled = phoneSettings.phoneEnterRemainAttempts != 0,
            messageLocked = phoneSettings.apiError == 1210
         )
      }


   fun requestCode() {
      AnalyticBus.post(SimpleAnalyticsEvent("profile", "phone_confirmation_call"))
      // No loading state is set here; the screen changes only when the repository emits new
      // settings.
      sessionRepository.requestNewCode()
   }

   /**
    * Called after some toast/snackbar shown. Need to hide them in View State
    */
   fun toastShown() {
      // messageLocked is recomputed from the latest settings, so it stays true while the
      // repository still reports error 1210.
      codeSendViewState.value = createViewState(sessionRepository.phoneLiveData.value)
   }
}
