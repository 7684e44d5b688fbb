/*
 * Decides whether the user confirms with biometrics or by typing a PIN. showValidation makes a new
 * instance and calls validation. When pinCode is non-null, the biometric popup is shown first;
 * success gives that pinCode to the listener, and failure falls back to the PIN dialog. When
 * pinCode is null, the PIN dialog opens directly. Both biometric callbacks are posted to the UI
 * thread before touching the listener or dialogs.
 */
package ru.wz.android.popups.pinValidation

import androidx.fragment.app.FragmentActivity

import ru.wz.android.popups.biometric.BiometricPopup
import ru.wz.android.popups.pin.PinEnterDialog

class PinValidation {
    interface IPinValidationListener {
        fun onPinEntered(pin: String)
    }
    private fun validation(fragmentActivity: FragmentActivity, description: String?, pinCode: String?,
                           validationListener: IPinValidationListener) {
        pinCode?.let { showBiometric(fragmentActivity, description, it, validationListener) } ?: showPin(fragmentActivity, description, validationListener)
    }

    internal fun showPin(fragmentActivity: FragmentActivity, description: String?, validationListener: IPinValidationListener) {
        PinEnterDialog(validationListener, description).show(fragmentActivity.supportFragmentManager, PinEnterDialog.TAG)
    }

    private fun showBiometric(
        fragmentActivity: FragmentActivity,
        description: String?,
        pinCode: String,
        validationListener: IPinValidationListener
    ) {
        BiometricPopup.show(fragmentActivity, description, object : BiometricPopup.IBiometricPopupListener {
            override fun onBiometricSuccess() {
                // On success the supplied pinCode is reported as the entered PIN, so the listener
                // cannot tell which path produced it.
                fragmentActivity.runOnUiThread { validationListener.onPinEntered(pinCode) }
            }

            override fun onBiometricFailed() {
                // A biometric failure does not end the flow; the user can still enter the PIN by
                // hand.
                fragmentActivity.runOnUiThread { showPin(fragmentActivity, description, validationListener) }
            }
        })
    }

    companion object {
        fun showValidation(fragmentActivity: FragmentActivity, description: String?, pinCode: String?,
                           validationListener: IPinValidationListener) {
            PinValidation().validation(fragmentActivity, description, pinCode, validationListener)
        }
    }
}
