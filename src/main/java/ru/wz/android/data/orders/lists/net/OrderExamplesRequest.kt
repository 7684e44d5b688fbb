/*
 * GET request for order examples, parsed into OrderExamplesResponse.
 */
package ru.wz.android.data.orders.lists.net

import ru.wz.android.home.net.GeneralGetRequest

class OrderExamplesRequest : GeneralGetRequest("api/order/", "v1/list/order-examples", responseClass = OrderExamplesResponse::class.java)
