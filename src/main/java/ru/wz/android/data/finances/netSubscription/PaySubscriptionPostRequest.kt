/*
 * Requests a POST to api/user/ v1/freelancer/subscription/{id}, handing the base class the {id}
 * placeholder paired with the id as text.
 */
package ru.wz.android.data.finances.netSubscription

import ru.wz.android.home.net.GeneralPostRequest

class PaySubscriptionPostRequest(private val id: Int,
                                 private val amount: Float)
    : GeneralPostRequest("api/user/", "v1/freelancer/subscription/{id}",
        mutableListOf("{id}" to id.toString()), PaySubscriptionPostResponse::class.java)
