/*
 * GET request to v1/customer/draft whose reply is parsed into CustomerDraftGetResponse.
 */
package ru.wz.android.data.orders.createOrder.net

import ru.wz.android.home.net.GeneralGetRequest

class CustomerDraftGetRequest : GeneralGetRequest("api/order/", "v1/customer/draft", null,
        CustomerDraftGetResponse::class.java)
