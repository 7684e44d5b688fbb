/*
 * Callback through which CityBottomSheet hands its chosen city, possibly null, to the parent
 * fragment.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory.views

import ru.wz.android.models.City

interface ICityChangedListener {

    fun onCityChanged(selectedCity: City?)
}
