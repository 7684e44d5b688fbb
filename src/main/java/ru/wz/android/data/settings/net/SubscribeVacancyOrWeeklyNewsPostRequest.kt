/*
 * Posts a subscription choice for vacancies or weekly news, sending the four constructor arguments
 * as the JSON body.
 */
package ru.wz.android.data.settings.net

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

class SubscribeVacancyOrWeeklyNewsPostRequest(
    subscribe: Boolean,
    isShowVacanciesSubscription: Boolean,
    isShowWeeklyNewsSubscription: Boolean,
    place: Int
) : GeneralPostRequest(
    "api/user/",
    "v1/notifications/subscribe-vacancy-or-weekly-news",
    null,
    SubscribeVacancyOrWeeklyNewsPostResponse::class.java
) {

    /**
     * Named Int values 11 and 12, while place itself is sent unchanged as changePlace.
     */
    companion object {
        const val FromAndroidFirstLogin = 11
        const val FromAndroidDuringVacancyNavigation = 12
    }

    /**
     * Built once at construction; for example true, true, false, 11 yields subscribe, both flags
     * and changePlace 11.
     */
    override val json: String = JSONObject(mapOf(
        "subscribe" to subscribe,
        "isShowVacanciesSubscription" to isShowVacanciesSubscription,
        "isShowWeeklyNewsSubscription" to isShowWeeklyNewsSubscription,
        "changePlace" to place
    )).toString()

}
