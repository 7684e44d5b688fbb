/*
 * Declares a GeneralGetRequest for the orders filter attention counter path, answered by
 * OrdersFilterAttentionCounterGetResponse.
 */
package ru.wz.android.data.session.netOrdersFilter

import ru.wz.android.home.net.GeneralGetRequest

class OrdersFilterAttentionCounterGetRequest :
        GeneralGetRequest("api/user/",
                "v1/freelancer/orders-filter/attention-counter",
                responseClass = OrdersFilterAttentionCounterGetResponse::class.java)
