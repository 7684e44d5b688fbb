/*
 * Holds one tariff option's type with its price and subscriber count.
 */
package ru.wz.android.models.vacancies

data class VacancyTariffOption(
    var type: VacancyTariffOptionType,
    var price: Float,
    var subscribers: Int
)
