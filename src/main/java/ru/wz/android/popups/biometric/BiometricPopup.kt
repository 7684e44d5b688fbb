/*
 * Runs a one-shot biometric check and reports the outcome through a two-method listener. show
 * first asks BiometricManager whether biometrics are usable. It then builds a BiometricPrompt on a
 * shared single-thread executor and starts it. Every error or cancellation ends in
 * onBiometricFailed, and only a recognised biometric gives onBiometricSuccess.
 */
package ru.wz.android.popups.biometric

import android.text.Html
import android.text.TextUtils
import android.util.Log

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

import java.util.concurrent.Executors

import ru.wz.android.R
import ru.wz.android.app.WZApplication

object BiometricPopup {

    private val TAG = BiometricPopup::class.java.simpleName

    /**
     * Prompt callbacks are delivered on this background thread, so the listener methods do not run
     * on the main thread.
     */
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun show(
        fragmentActivity: FragmentActivity?,
        description: String?,
        biometricListener: IBiometricPopupListener
    ) {
        // A null activity throws here. Any result other than BIOMETRIC_SUCCESS, such as no
        // hardware or no enrolled biometrics, fails at once without showing a prompt.
        val canAuthenticate = BiometricManager.from(fragmentActivity!!).canAuthenticate()
        if (canAuthenticate != BiometricManager.BIOMETRIC_SUCCESS) {
            Log.v(TAG, "Can not authenticate")
            biometricListener.onBiometricFailed()
            return
        }

        val biometricPrompt = BiometricPrompt(fragmentActivity, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                // Pressing the negative button also arrives here, so choosing the code option is
                // reported as a failure.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    Log.v(TAG, "onAuthenticationError: $errString")
                    biometricListener.onBiometricFailed()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    Log.v(TAG, "onAuthenticationSucceeded")
                    biometricListener.onBiometricSuccess()
                }
            })

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(WZApplication.appContext.getString(R.string.biometric_title))
            .setNegativeButtonText(WZApplication.appContext.getString(R.string.biometric_code_btn))
        if (!TextUtils.isEmpty(description)) promptInfo.setDescription(Html.fromHtml(description))
        biometricPrompt.authenticate(promptInfo.build())
    }

    interface IBiometricPopupListener {
        fun onBiometricSuccess()
        fun onBiometricFailed()
    }
}
