// Stand-in for a Stripe payment intent: its status and last error.
package com.stripe.android.model

class PaymentIntent(
    override val status: StripeIntent.Status?,
    val lastPaymentError: Error?
) : StripeIntent {
    class Error(val message: String?, val declineCode: String?)
}
