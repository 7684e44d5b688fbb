/*
 * Sends an OrdersFilter to the v2 orders filter path by overriding json with a five-key object
 * built from the filter's fields.
 */
package ru.wz.android.data.session.netOrdersFilter

import org.json.JSONArray
import org.json.JSONObject

import ru.wz.android.data.session.models.OrdersFilter
import ru.wz.android.home.net.GeneralPostRequest

class OrdersFilterPostRequest(val filter: OrdersFilter) : GeneralPostRequest("api/user/",
        "v2/freelancer/orders-filter",
        responseClass = OrdersFilterPostResponse::class.java) {
    /**
     * Categories are wrapped in a JSONArray, while the other four values go into the map as they
     * are. The string is built once, at construction, so later edits to filter are not sent.
     */
    override val json: String =
        JSONObject(mapOf("categories" to JSONArray(filter.categories),
                "minCost" to filter.minCost,
                "stopWords" to filter.stopWords,
                "keyWords" to filter.keyWords,
                "sortType" to filter.sortType)).toString()
}
