/*
 * Immutable value holding a partner text and a self promo code string.
 */
package ru.wz.android.home.moreScreen.bonusesAndPromoCodes.models

data class PromoCodeInfo(val partnerText: String, val selfPromoCode: String)
