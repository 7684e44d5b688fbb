package ru.wz.android.data.orders.net

import ru.wz.android.home.net.GeneralPostRequest

/**
 * Posts to the log-order-creation endpoint with no path parameters; the response carries nothing
 * beyond the general event fields.
 */
class OrderCreationLogRequest : GeneralPostRequest(
        "api/order/",
        "v1/customer/log-order-creation",
        responseClass = OrderCreationLogResponse::class.java
)
