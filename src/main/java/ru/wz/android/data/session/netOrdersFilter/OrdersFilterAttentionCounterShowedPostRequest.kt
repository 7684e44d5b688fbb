/*
 * Declares a GeneralPostRequest for the attention-counter-showed path, answered by
 * OrdersFilterAttentionCounterShowedPostResponse. It does not override the request body.
 */
package ru.wz.android.data.session.netOrdersFilter

import ru.wz.android.home.net.GeneralPostRequest

class OrdersFilterAttentionCounterShowedPostRequest :
        GeneralPostRequest("api/user/",
                "v1/freelancer/orders-filter/attention-counter-showed",
                responseClass = OrdersFilterAttentionCounterShowedPostResponse::class.java)
