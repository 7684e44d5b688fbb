/*
 * Requests the no-candidate label for a personal order, binding "{orderId}" to the id and
 * expecting PersonalNoCandidateBannerGetResponse.
 */
package ru.wz.android.data.candidates.net

import ru.wz.android.home.net.GeneralGetRequest

class PersonalNoCandidateBannerGetRequest(
    val orderId: Int
) : GeneralGetRequest(
    "api/candidate/",
    "v1/personal-order/no-candidate-label/{orderId}",
    mutableListOf(
        "{orderId}" to orderId.toString()
    ),
    PersonalNoCandidateBannerGetResponse::class.java
)
