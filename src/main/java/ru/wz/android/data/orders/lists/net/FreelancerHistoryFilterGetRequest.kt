/*
 * GET request to the freelancer orders history type path, parsed into
 * FreelancerHistoryFilterGetResponse.
 */
package ru.wz.android.data.orders.lists.net

import ru.wz.android.home.net.GeneralGetRequest

class FreelancerHistoryFilterGetRequest : GeneralGetRequest("api/order/", "v1/list/freelancer-orders-history-type", responseClass = FreelancerHistoryFilterGetResponse::class.java)
