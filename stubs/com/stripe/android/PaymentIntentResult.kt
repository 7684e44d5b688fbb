// Stand-in for a Stripe payment confirmation result.
package com.stripe.android

import com.stripe.android.model.PaymentIntent

class PaymentIntentResult(val intent: PaymentIntent)
