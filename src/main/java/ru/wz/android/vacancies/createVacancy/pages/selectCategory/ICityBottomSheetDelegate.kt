/*
 * Lets vacancy pages show the city sheet through an extension an implementer supplies by
 * delegation.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory

import ru.wz.android.vacancies.createVacancy.pages.AbstractVacancyPageFragment

interface ICityBottomSheetDelegate {
    fun AbstractVacancyPageFragment.showCityBottomSheet(cityName: String?)
}
