/*
 * Immutable snapshot the price page renders; the defaults describe a non-loading page with empty
 * values.
 */
package ru.wz.android.orders.createOrder.pages.selectPrice

data class PriceViewState(
    val isLoading: Boolean = false,
    val isOfferCardVisible: Boolean? = null,
    val money: Int = 0,
    val bonusSpending: Int = 0,
    val recommendedPrices: List<Int> = listOf(),
    val priceFromWorker: Boolean = false,
    val price: Int = 0
)
