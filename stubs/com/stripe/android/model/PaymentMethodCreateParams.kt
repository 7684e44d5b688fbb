// Stand-in for the card data Stripe's card widget collects.
package com.stripe.android.model

class PaymentMethodCreateParams(val number: String, val expiryMonth: Int, val expiryYear: Int, val cvc: String)
