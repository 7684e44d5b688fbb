// Stand-in for Stripe's card entry view: it collects no card, so it gives no payment parameters.
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.stripe.android.model.PaymentMethodCreateParams

class CardInputWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var postalCodeEnabled = true

    val paymentMethodCreateParams: PaymentMethodCreateParams?
        get() = null

    fun setPostalCodeEnabled(enabled: Boolean) {
        postalCodeEnabled = enabled
    }
}
