/*
 * Declares a GeneralGetRequest for the v1 orders filter path, answered by OrdersFilterGetResponse.
 */
package ru.wz.android.data.session.netOrdersFilter

import ru.wz.android.home.net.GeneralGetRequest

class OrdersFilterGetRequest : GeneralGetRequest("api/user/",
        "v1/freelancer/orders-filter",
        responseClass = OrdersFilterGetResponse::class.java)
