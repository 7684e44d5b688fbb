/*
 * Fetches several cities by id in one POST whose JSON body is built once, at construction.
 */
package ru.wz.android.data.cities.net

import org.json.JSONArray
import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest

class CityGetManyRequest(val citiesIds: List<Int>) : GeneralPostRequest(
		"api/city/",
		"v1/get-many",
		null,
		CityGetManyResponse::class.java
) {

	override val json: String

	/**
	 * An empty id list still sends an empty citiesIds array, and language is always ru.
	 */
	init {
		val jsonObj = JSONObject()
		val array = JSONArray()
		citiesIds.forEach { array.put(it) }
		jsonObj.put("citiesIds", array)
		jsonObj.put("language", "ru")
		json = jsonObj.toString()
	}
}
