/*
 * Mutable employer order limits and feature flags; all fields default to zero, empty or false.
 */
package ru.wz.android.models.settings

data class EmployerOrderSettings (
        var minOrderPrice: Int = 0,
        var maxOrderPrice: Int = 0,
        var minPriceRaise: Int = 0,
        var maxFilesCount: Int = 0,
        var minDescriptionLength: Int = 0,
        var maxDescriptionLength: Int = 0,
        var minDuration: Long = 0,
        var recommendedPrices: List<Int> = listOf(),
        var tipsForFreelancer: List<Int> = listOf(),
        var autoSubjectEnabled: Boolean = false,
        var ordersWithoutPriceEnabled: Boolean = false
)
