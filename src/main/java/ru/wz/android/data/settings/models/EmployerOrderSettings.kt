/*
 * Holds employer-side limits, recommended values and feature flags for creating orders, each with
 * a default so an instance can be built with no arguments. Order options stay private and are read
 * only through getOptions, which drops entries that have no type.
 */
package ru.wz.android.data.settings.models

import ru.wz.android.models.DepositMethod

data class EmployerOrderSettings(
    var minOrderPrice: Int = 0,
    var minRecommendedOrderPrice: Int = 0,
    var maxOrderPrice: Int = 0,
    var minPriceRaise: Int = 0,
    var maxFilesCount: Int = 0,
    var minDescriptionLength: Int = 0,
    var maxDescriptionLength: Int = 0,
    var minDuration: Long = 0,
    var recommendedPrices: List<Int> = listOf(),
    var tipsForFreelancer: List<Int> = listOf(),
    var isPremiumBonusInputRequired: Boolean = false,
    var locationHints: List<LocationHint> = listOf(),
    var hideVacancyCreationDialog: Boolean = false,
    private var orderOptions: List<OrderOptionSetting> = listOf(),
    var bonusUsingPercent: Int = 10,
    var paymentMethod: DepositMethod? = null,
    var phoneRequired: Boolean = true,
    var askPinForOrderActions: Boolean = true,
    var paidNotPublishEnabled: Boolean = true,
    var paidNotPublishPrice: Float = 0F,
    var premiumEnabledForYooKassaSafeDealsOrders: Boolean = false,
    var raisePriceEnabledForYooKassaSafeDealsOrders: Boolean = false
) {

    /**
     * Copies into a fresh list only the options whose type is non-null and keeps their order. For
     * example, options typed A, null, B yield A and B. An empty or fully untyped list yields an
     * empty result.
     */
    fun getOptions(): List<OrderOptionSetting> {
        val options = mutableListOf<OrderOptionSetting>()

        orderOptions.forEach {
            if (it.type != null)
                options.add(it)
        }

        return options
    }

    data class LocationHint(val cityId: Int)
}
