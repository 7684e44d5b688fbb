/*
 * Immutable pair of optional price-page messages, both null by default.
 */
package ru.wz.android.orders.createOrder.pages.selectPrice

data class PriceErrorsViewState(
        val priceError: String? = null,
        val newbieWarning: String? = null
)
