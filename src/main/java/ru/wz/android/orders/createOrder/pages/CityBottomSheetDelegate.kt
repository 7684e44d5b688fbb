/*
 * Shows the city bottom sheet from a page fragment, reusing one already attached to its child
 * fragment manager.
 */
package ru.wz.android.orders.createOrder.pages

import ru.wz.android.orders.createOrder.pages.selectDescription.views.CityBottomSheet

class CityBottomSheetDelegate : ICityBottomSheetDelegate {
    override fun AbstractPageFragment.showCityBottomSheet(cityName: String?) {
        val cityBottomSheet =
            (childFragmentManager.findFragmentByTag(CityBottomSheet.TAG) as? CityBottomSheet)
                ?: CityBottomSheet.newInstance(
                    cityName
                )
        // showNow adds the sheet synchronously, so a repeat call finds it by tag instead of
        // creating a second one.
        if (!cityBottomSheet.isAdded) cityBottomSheet.showNow(childFragmentManager, CityBottomSheet.TAG)
        cityBottomSheet.setCityName(cityName)
    }
}
