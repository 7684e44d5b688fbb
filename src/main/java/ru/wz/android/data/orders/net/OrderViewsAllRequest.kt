package ru.wz.android.data.orders.net

import ru.wz.android.home.net.GeneralGetRequest

/**
 * Fetches all active operatives in one call, with no path parameters.
 */
class OrderViewsAllRequest :
    GeneralGetRequest(
        "api/order/",
        "v1/operatives/all-active",
        responseClass = OrderViewsAllResponse::class.java
    )
