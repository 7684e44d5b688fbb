/*
 * Holds one tariff's type, price, subscriber count and free-place flag.
 */
package ru.wz.android.models.vacancies

data class VacancyTariff(
    var type: VacancyTariffType,
    var x: Int,
    var price: Float,
    var subscribers: Int,
    var noFreePlaces: Boolean
)
