package ru.wz.android.data.userInfo.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.OrderPublic
import ru.wz.android.models.candidate.User

class GetManyUsersPostResponse : GeneralNetworkEvent() {
    var data: Users? = null

    /**
     * The orders of the list response that the request was sent for, each given its customer,
     * freelancer and personal-to user from this response. Empty for a plain users request.
     */
    val ordersList: List<OrderPublic>
        get() {
            val users = data?.users.orEmpty().associateBy { it.id }
            val orders = (request as? GetManyUsersPostRequest)?.ordersListResponse?.data?.orders.orEmpty()
            for (order in orders) {
                order.customer = users[order.customerId]
                order.freelancer = users[order.freelancerId]
                order.personalToUser = users[order.personalToId]
            }
            return orders
        }

    class Users {
        /**
         * Starts as an empty list rather than null until the response fills it.
         */
        var users: List<User> = ArrayList()
    }
}
