/*
 * Deletes templates by id in one POST whose body is {"ids":[...]}, built once when the request is
 * constructed.
 */
package ru.wz.android.orders.ordernew.accept.templates.net

import org.json.JSONArray
import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest

class DeleteTemplateRequest(private val ids: List<Int>) : GeneralPostRequest(service = "api/user/", action = "v1/freelancer/templates/delete", responseClass = DeleteTemplateResponse::class.java) {

    /**
     * Built from ids when the object is created; for example, ids 3 and 7 give {"ids":[3,7]}.
     */
    override val json: String = JSONObject(mapOf("ids" to JSONArray(ids))).toString()

    public override fun getParams(): List<Pair<String, String>>? {
        return ArrayList()
    }

    override fun toString(): String {
        return "DeclineOrderRequest{ids=${ids.joinToString { "$it" }}}"
    }
}
