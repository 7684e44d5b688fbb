/*
 * Holds a user's promo code, bonus amount and text for sharing.
 */
package ru.wz.android.data.userInfo.models

data class FriendsProgramInfo(
    val promoCode: String,
    val bonus : Float,
    val sharingText: String
)
