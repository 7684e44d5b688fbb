/*
 * GET for api/user/ v1/freelancer/subscription, whose reply is parsed into
 * WorkerSubscriptionGetResponse.
 */
package ru.wz.android.data.finances.netSubscription

import ru.wz.android.home.net.GeneralGetRequest

class WorkerSubscriptionGetRequest : GeneralGetRequest("api/user/",
    "v1/freelancer/subscription", responseClass = WorkerSubscriptionGetResponse::class.java)
