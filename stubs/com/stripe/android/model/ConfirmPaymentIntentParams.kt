// Stand-in for a Stripe payment confirmation request.
package com.stripe.android.model

/**
 * Keeps only the card data, client secret and future-usage choice.
 */
class ConfirmPaymentIntentParams private constructor(
    val paymentMethodCreateParams: PaymentMethodCreateParams,
    val clientSecret: String,
    val setupFutureUsage: SetupFutureUsage?
) {
    enum class SetupFutureUsage {
        OnSession,
        OffSession
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun createWithPaymentMethodCreateParams(
            paymentMethodCreateParams: PaymentMethodCreateParams,
            clientSecret: String,
            setupFutureUsage: SetupFutureUsage? = null
        ) = ConfirmPaymentIntentParams(paymentMethodCreateParams, clientSecret, setupFutureUsage)
    }
}
