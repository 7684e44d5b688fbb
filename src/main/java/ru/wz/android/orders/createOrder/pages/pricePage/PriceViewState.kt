/*
 * Immutable state for the price page: loading flag, balances, spending, suggested prices and
 * chosen price.
 */
package ru.wz.android.orders.createOrder.pages.pricePage

data class PriceViewState(
    val isLoading: Boolean = false,
    val money: Float = 0f,
    val bonus: Float = 0f,
    val bonusSpending: Float = 0f,
    val recommendedPrices: List<Int> = emptyList(),
    val price: Float = 0f
)
