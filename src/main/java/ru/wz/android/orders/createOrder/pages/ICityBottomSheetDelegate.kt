/*
 * Contract for opening the city sheet as an extension call on a page fragment.
 */
package ru.wz.android.orders.createOrder.pages

interface ICityBottomSheetDelegate {
    fun AbstractPageFragment.showCityBottomSheet(cityName: String?)
}
