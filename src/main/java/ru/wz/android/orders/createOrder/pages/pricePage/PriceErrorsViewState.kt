/*
 * Holds the price page's error and warning texts, each null by default.
 */
package ru.wz.android.orders.createOrder.pages.pricePage

data class PriceErrorsViewState(
    val priceError: String? = null,
    val minRecommendedWarning: String? = null,
)
