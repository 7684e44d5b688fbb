package ru.wz.android.data.orders.netLists

import ru.wz.android.home.net.GeneralGetRequest

/**
 * Takes no arguments and overrides no parameters.
 */
class OrdersListFreelancerRequest: GeneralGetRequest(url = "v1/list/freelancer", baseUrl = "api/order/", response = OrdersListFreelancerResponse::class.java)
