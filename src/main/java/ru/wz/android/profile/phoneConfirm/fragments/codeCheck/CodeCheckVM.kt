/*
 * Drives the code-entry screen. It turns the session repository's phone settings into two states,
 * a view state and an error state, and both are fed from the same phoneLiveData source. Entered
 * codes and new-code requests are passed on to the repository. Until the first complete code has
 * been sent, typing submits it automatically; after that, only an explicit sendCode call submits.
 * A one-second timer, started when settings first arrive, refreshes the resend countdown, and the
 * first-send flag is kept in SavedStateHandle.
 */
package ru.wz.android.profile.phoneConfirm.fragments.codeCheck

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.util.Timer
import javax.inject.Inject
import kotlin.concurrent.timer
import ru.wz.android.R
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.dagger.Injector
import ru.wz.android.data.repositories.PreferencesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.models.PhoneSettings

class CodeCheckVM(private val state: SavedStateHandle) : ViewModel() {
   private val TAG = javaClass.simpleName

   @Inject
   lateinit var sessionRepository: SessionRepository

   @Inject
   lateinit var preferencesRepository: PreferencesRepository

   private val validator = CodeValidator()
   /**
    * Last code given to codeChanged. It is null until the user types and set to empty by
    * requestNewCode, and createViewState reads it so every rebuild keeps the typed code.
    */
   private var enteredCode: String? = null

   private val STATE_FIRST_SEND = "state_first_send"
   /**
    * Defaults to true when nothing is saved, so a fresh screen auto-sends the first complete code;
    * setFirstSend keeps this field and the saved state in step.
    */
   private var firstSend = state.get<Boolean>(STATE_FIRST_SEND) ?: true
   private fun setFirstSend(value: Boolean) {
      firstSend = value
      state.set(STATE_FIRST_SEND, value)
   }

   init {
      // Injection must run before either lazy LiveData is first read, because both read
      // sessionRepository as they are built.
      Injector.mainComponent.inject(this)
   }

   val codeCheckViewState: MediatorLiveData<CodeCheckViewState> by lazy {
      MediatorLiveData<CodeCheckViewState>().apply {
         // Each settings emission starts the countdown timer, which does nothing if it is already
         // running, and posts a state rebuilt from those settings.
         addSource(sessionRepository.phoneLiveData) { phoneSettings ->
            startTimerIfNotStarted()
            postValue(createViewState(phoneSettings))
         }
         value = CodeCheckViewState(loading = true)
      }
   }

   val errorViewState: MediatorLiveData<CodeCheckErrorsViewState> by lazy {
      MediatorLiveData<CodeCheckErrorsViewState>().apply {
         addSource(sessionRepository.phoneLiveData) { phoneSettings ->
            val showToast = phoneSettings.apiError == 1210
            val showSnackbar = when {
               phoneSettings.codeEnterRemainAttempts == 0 -> R.string.phone_code_check_phone_enter_ended
               phoneSettings.codeSendRemainAttempts == 0 -> R.string.phone_code_check_phone_attempts_ended
               phoneSettings.apiError == 1203 -> R.plurals.phone_code_edit_error
               else -> null
            }
            value = CodeCheckErrorsViewState(
               showToast = showToast,
               showSnackbar = showSnackbar,
               remainedEnterAttempt = phoneSettings.codeEnterRemainAttempts
            )
         }
         value = CodeCheckErrorsViewState()
      }
   }

   private fun createViewState(phoneSettings: PhoneSettings?): CodeCheckViewState =
      if (phoneSettings == null) {
         CodeCheckViewState(loading = true)
      } else {
         // Time left until resending unlocks, in milliseconds. For example, 30500 disables sending
         // and gives remainLockSeconds 30; at -1, sending is enabled if send attempts remain, and
         // no countdown is shown.
         val millis = sessionRepository.codeRequestUnlockTime - System.currentTimeMillis()
         // Without a full number, the hint shows the known leading digits followed by four dots.
         val phoneHint = sessionRepository.fullPhone ?: phoneSettings.firstPhoneNumbers + "...."
         val stringId =
            if (phoneSettings.useCallVerification) R.string.phone_code_check_description_phone
            else R.string.phone_code_check_description_sms

         CodeCheckViewState(
            phoneHint = phoneHint,
            enteredCode = enteredCode,
            codeEntered = phoneSettings.codeEnterRemainAttempts != 0 && validator.isCodeFullyEntered(enteredCode),
            sendCodeEnabled = millis < 0 && phoneSettings.codeSendRemainAttempts != 0,
            remainLockSeconds = if (millis >= 0 && phoneSettings.codeSendRemainAttempts != 0) (millis / 1000).toInt() else null,
            changePhoneEnabled = phoneSettings.phoneEnterRemainAttempts != 0,
            descriptionStringId = stringId
         )
      }

   fun codeChanged(newCode: String) {
      // An unchanged code returns early, so repeated callbacks with the same text neither clear
      // errors nor resend.
      if (enteredCode == newCode) return
      Log.v(TAG, "Code changed")
      enteredCode = newCode
      // Typing clears any shown toast or snackbar before the state is rebuilt with the new code.
      errorViewState.value = CodeCheckErrorsViewState()
      codeCheckViewState.value = createViewState(sessionRepository.phoneLiveData.value)

      if (firstSend) {
         sendCode(newCode)
      }
   }

   fun sendCode(code: String) {
      // Codes the validator does not accept as complete are ignored without feedback.
      if (validator.isCodeFullyEntered(code)) {
         Log.v(TAG, "Send code")
         setFirstSend(false)
         // Loading lasts until the repository emits new settings, which rebuild the state through
         // the source above.
         codeCheckViewState.value = CodeCheckViewState(loading = true)
         sessionRepository.checkPhoneCode(code)

         AnalyticBus.post(SimpleAnalyticsEvent("profile", "phone_confirmation", "sms_enter_attempts"))
      }
   }

   fun requestNewCode() {
      AnalyticBus.post(SimpleAnalyticsEvent("profile", "phone_confirmation", "sms_code_sent_again"))
      // The next rebuilt state shows an empty field instead of the old code.
      enteredCode = ""
      codeCheckViewState.value = CodeCheckViewState(loading = true)
      sessionRepository.requestNewCode()
   }

   /**
    * Called after some toast/snackbar shown. Need to hide them in View State
    */
   fun toastShown() {
      // Falls back to loading if no settings have arrived yet.
      codeCheckViewState.value = createViewState(sessionRepository.phoneLiveData.value)
   }

   /**
    * Non-null while the countdown runs. It is changed only inside the synchronized start and stop
    * methods, which the main thread and the timer thread both call.
    */
   private var timer: Timer? = null
   @Synchronized
   private fun startTimerIfNotStarted() {
      if (timer != null) return
      Log.v(TAG, "Start timer")

      // The unlock time is captured once for this timer, while createViewState reads the current
      // repository value on each tick.
      val unlockTime = sessionRepository.codeRequestUnlockTime
      // kotlin.concurrent.timer runs this block on a background thread every 1000 ms, starting at
      // once, so the state is posted rather than set.
      timer = timer(period = 1000) {
         val remainTime = unlockTime - System.currentTimeMillis()
         Log.v(TAG, "Lock remain time: $remainTime")

         // Missing settings count as zero send attempts. The post below still runs after stopping,
         // so the final state shows the countdown ended.
         if (remainTime < 0 || sessionRepository.phoneLiveData.value?.codeSendRemainAttempts ?: 0 == 0) {
            stopTimer()
         }

         codeCheckViewState.postValue(createViewState(sessionRepository.phoneLiveData.value))
      }
   }

   @Synchronized
   private fun stopTimer() {
      timer?.cancel()
      timer = null
   }

   override fun onCleared() {
      // Cancelling here stops the background thread from posting after the ViewModel is cleared.
      stopTimer()
      super.onCleared()
   }
}
