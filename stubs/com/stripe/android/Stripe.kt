// Stand-in for the Stripe payment service: no payment is made; each confirmation comes back failed.
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.stripe.android.model.ConfirmPaymentIntentParams

class Stripe(context: Context, private val publishableKey: String) {

    /**
     * Sends nothing and posts a cancelled result to the fragment, in place of the library's
     * confirmation flow.
     */
    @Suppress("DEPRECATION")
    fun confirmPayment(fragment: Fragment, params: ConfirmPaymentIntentParams) {
        Handler(Looper.getMainLooper()).post {
            fragment.onActivityResult(PAYMENT_REQUEST_CODE, Activity.RESULT_CANCELED, null)
        }
    }

    fun onPaymentResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<PaymentIntentResult>): Boolean {
        if (requestCode != PAYMENT_REQUEST_CODE) {
            return false
        }
        callback.onError(IllegalStateException("Stripe payments are not available"))
        return true
    }

    private companion object {
        const val PAYMENT_REQUEST_CODE = 50000
    }
}
