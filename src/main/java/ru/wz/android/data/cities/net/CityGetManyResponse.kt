/*
 * Carries a get-many city reply; data may be null, but its cities list defaults to empty.
 */
package ru.wz.android.data.cities.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.City

class CityGetManyResponse : GeneralNetworkEvent() {
	var data: Data? = null

	class Data {
		var cities: List<City> = emptyList()
	}
}
