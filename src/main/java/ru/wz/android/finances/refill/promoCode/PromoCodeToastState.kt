package ru.wz.android.finances.refill.promoCode

/**
 * Text of a one-off message about the sent promo code.
 */
data class PromoCodeToastState(val text: String)
