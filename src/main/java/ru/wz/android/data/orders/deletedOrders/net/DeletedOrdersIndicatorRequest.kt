package ru.wz.android.data.orders.deletedOrders.net

import ru.wz.android.home.net.GeneralGetRequest
import ru.wz.android.network.WZApiNew

/**
 * Asks whether the customer deleted orders the worker has not seen yet.
 */
class DeletedOrdersIndicatorRequest : GeneralGetRequest(
    WZApiNew.Order.serviceUrl,
    WZApiNew.Order.actionGetDeletedOrdersIndicator,
    null,
    DeletedOrdersIndicatorResponse::class.java
)
