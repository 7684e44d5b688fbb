// Stand-in for the Stripe intent status.
package com.stripe.android.model

interface StripeIntent {
    val status: Status?

    enum class Status {
        RequiresPaymentMethod,
        RequiresConfirmation,
        RequiresAction,
        Processing,
        Canceled,
        Succeeded
    }
}
