package ru.wz.android.data.userInfo.net

import org.json.JSONArray
import org.json.JSONObject

import ru.wz.android.data.orders.netLists.OrdersListGeneralResponse
import ru.wz.android.home.net.GeneralPostRequest

class GetManyUsersPostRequest(val users: Set<Int>) : GeneralPostRequest("api/user/", "v1/get-many", responseClass = GetManyUsersPostResponse::class.java) {
    /**
     * The orders list whose users this request fetches, when it was sent for one (see
     * UserInfoRepository.getUsersForOrders); null otherwise.
     */
    var ordersListResponse: OrdersListGeneralResponse? = null

    /**
     * Built once at construction. setOf(5, 7) gives {"userIds":[5,7]}, and an empty set sends an
     * empty array.
     */
    override val json = kotlin.run {
        val userIdsAsJson = JSONArray()
        for (item in users) {
            userIdsAsJson.put(item)
        }
        val json = JSONObject()
        json.put("userIds", userIdsAsJson)
        json.toString()
    }
}
