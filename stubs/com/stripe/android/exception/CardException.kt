// Stand-in for Stripe's card error.
package com.stripe.android.exception

class CardException(message: String?, val declineCode: String? = null) : Exception(message)
