/*
 * Holds a city search reply; data and each of its three city lists may be null, so readers must
 * check every one.
 */
package ru.wz.android.data.cities.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.City

class CityFindResponse : GeneralNetworkEvent() {
    var data: Data? = null

    data class Data(
            val cities: List<City>? = null,
            val wzCities: List<City>? = null,
            val providerCities: List<City>? = null
    )
}
