/*
 * GET request for the freelancer's order list, adding no parameters of its own.
 */
package ru.wz.android.data.orders.lists.net

import ru.wz.android.home.net.GeneralGetRequest

class OrdersListFreelancerRequest : GeneralGetRequest("api/order/", "v1/list/freelancer", responseClass = OrdersListFreelancerResponse::class.java)
