package ru.wz.android.vacancies.createVacancy.pages.selectCategory

import ru.wz.android.orders.createOrder.pages.AbstractPageFragment

interface ICityBottomSheetDelegate {
    /**
     * Extension receiver gives access to the page fragment's own child fragment manager.
     */
    fun AbstractPageFragment.showCityBottomSheet(cityName: String?)
}
