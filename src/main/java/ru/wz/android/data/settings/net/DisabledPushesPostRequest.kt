/*
 * POSTs a list of push type ids to the same v2/disabled-types path that the GET reads.
 */
package ru.wz.android.data.settings.net

import org.json.JSONArray
import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest

internal class DisabledPushesPostRequest(types: List<Int>)
    : GeneralPostRequest(
    "api/push/",
    "v2/disabled-types",
    responseClass = DisabledPushesPostResponse::class.java
) {

    /**
     * The ids go under generalTypes, so types [2, 5] sends {"generalTypes":[2,5]}.
     */
    override val json = JSONObject(mapOf(
        "generalTypes" to JSONArray(types)
    )).toString()

}
