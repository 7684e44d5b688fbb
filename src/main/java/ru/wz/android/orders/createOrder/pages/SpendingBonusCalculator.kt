/*
 * Computes how much bonus may be spent on a price, limited by a percentage and the balance.
 */
package ru.wz.android.orders.createOrder.pages

import kotlin.math.min

object SpendingBonusCalculator {

    fun calculateSpendingBonus(price: Float, bonus: Float, bonusPercent: Int): Float {
        val bonusSpending: Float = (price * bonusPercent / 100)
        // Price 1000 at 10 percent with bonus 50 gives min(100, 50) = 50.
        return min(bonusSpending, bonus)
    }
}
