/*
 * Fetches the freelancer's current orders from v1/list/freelancer and adds no parameters of its
 * own.
 */
package ru.wz.android.data.orders.netLists

import ru.wz.android.home.net.GeneralGetRequest

class OrdersListFreelancerRequest: GeneralGetRequest(action = "v1/list/freelancer", service = "api/order/", responseClass = OrdersListFreelancerResponse::class.java)
