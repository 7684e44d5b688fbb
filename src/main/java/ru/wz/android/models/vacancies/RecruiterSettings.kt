/*
 * Recruiter-side settings whose price and subscriber getters each look up an entry in
 * optionDetails by its option type.
 */
package ru.wz.android.models.vacancies

open class RecruiterSettings {

    var weeklyNewsEnable: Boolean = false
    var isPhoneConfirmationRequired: Boolean = false
    var publishPeriod: Long = 0
    var maxSubjectLength: Int = 0
    var maxInfosLength: Int = 0
    var tariffs: List<VacancyTariff> = ArrayList()
    var optionDetails: List<VacancyTariffOption> = ArrayList()

    /**
     * Adds the price of the VacanciesMailing option to that of the PlacingInVacancies option, so
     * 100 and 50 give 150; the non-null assertion throws if either option is missing from
     * optionDetails.
     */
    fun getPrice(): Float {
        val weeklyNewsPrice: Float = optionDetails
                .firstOrNull { v -> v.type == VacancyTariffOptionType.VacanciesMailing }!!
                .price
        val mainPrice: Float = optionDetails
                .firstOrNull { v -> v.type == VacancyTariffOptionType.PlacingInVacancies }!!
                .price

        return weeklyNewsPrice + mainPrice
    }

    /**
     * Reads the WeeklyNews option's price and throws if no such option is present.
     */
    fun getWeeklyNewsPrice(): Float {
        val price: Float = optionDetails
                .firstOrNull { v -> v.type == VacancyTariffOptionType.WeeklyNews }!!
                .price

        return price
    }

    /**
     * Reads the subscriber count from the same WeeklyNews option and throws the same way if it is
     * absent.
     */
    fun getWeeklyNewsSubscribersCount(): Int {
        val count: Int = optionDetails
                .firstOrNull { v -> v.type == VacancyTariffOptionType.WeeklyNews }!!
                .subscribers

        return count
    }
}
