/*
 * GET for api/user/ v2/freelancer/subscription/options, answered by
 * WorkerSubscriptionOptionsResponse.
 */
package ru.wz.android.data.finances.netSubscription

import ru.wz.android.home.net.GeneralGetRequest

class WorkerSubscriptionOptionsRequest : GeneralGetRequest("api/user/",
    "v2/freelancer/subscription/options", responseClass = WorkerSubscriptionOptionsResponse::class.java)
