/*
 * Parent-fragment callback from CityBottomSheet; null arrives when the remote option is accepted.
 */
package ru.wz.android.orders.createOrder.pages.selectDescription.views

import ru.wz.android.models.City

interface ICityChangedListener {
    fun onCityChanged(city : City?)
}
