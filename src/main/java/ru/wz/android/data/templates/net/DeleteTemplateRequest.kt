/*
 * Posts a list of template ids to delete, sent as a JSON body instead of form params.
 */
package ru.wz.android.data.templates.net

import org.json.JSONArray
import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest

class DeleteTemplateRequest(val ids: List<Int>) :
    GeneralPostRequest(
        "api/user/",
        "v1/freelancer/templates/delete",
        responseClass = DeleteTemplateResponse::class.java
    ) {

    // Request body is sent as JSON: {"ids": [...]}
    override val json = JSONObject(mapOf("ids" to JSONArray(ids))).toString()

    override fun toString(): String {
        return "DeclineOrderRequest{ids=${ids.joinToString()}}"
    }
}
