/*
 * Sends a city search as a GET request whose only query parameter is term; withWorker picks which
 * endpoint path is used.
 */
package ru.wz.android.data.cities.net

import ru.wz.android.home.net.GeneralGetRequest

class CityFindRequest(
        val term: String,
        val withWorker: Boolean
) : GeneralGetRequest(
        "api/city/",
        if (withWorker) "v1/find-with-freelancers" else "v1/find",
        null,
        CityFindResponse::class.java
) {

    override fun getParams() = mutableListOf(Pair("term", term))
}
