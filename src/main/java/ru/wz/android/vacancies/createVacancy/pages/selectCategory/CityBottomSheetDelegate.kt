/*
 * Shows the city bottom sheet in a vacancy page, reusing one already attached under
 * CityBottomSheet.TAG in the child fragment manager instead of adding a second.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory

import ru.wz.android.vacancies.createVacancy.pages.AbstractVacancyPageFragment
import ru.wz.android.vacancies.createVacancy.pages.selectCategory.views.CityBottomSheet

class CityBottomSheetDelegate: ICityBottomSheetDelegate {

    override fun AbstractVacancyPageFragment.showCityBottomSheet(cityName: String?) {
        val fragmentManager = childFragmentManager
        val cityBottomSheetFragment = (fragmentManager.findFragmentByTag(CityBottomSheet.TAG) as? CityBottomSheet)
            ?: CityBottomSheet.newInstance(cityName)

        if (!cityBottomSheetFragment.isAdded) cityBottomSheetFragment.showNow(fragmentManager, CityBottomSheet.TAG)
        // Runs on each call, so a reused sheet also gets the new name.
        cityBottomSheetFragment.setCityName(cityName)
    }

}
