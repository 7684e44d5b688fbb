package ru.wz.android.data.orders.netLists

import ru.wz.android.home.net.GeneralGetRequest

/**
 * Takes no arguments and overrides no parameters.
 */
class OrdersListFreelancerRequest: GeneralGetRequest(service = "v1/list/freelancer", action = "api/order/", responseClass = OrdersListFreelancerResponse::class.java)
