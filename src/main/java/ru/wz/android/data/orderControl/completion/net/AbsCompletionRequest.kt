/*
 * Base for completion requests: passes the action on, declares CompletionResponse as the expected
 * response type and builds the JSON body.
 */
package ru.wz.android.data.orderControl.completion.net

import org.json.JSONArray
import org.json.JSONObject
import ru.wz.android.data.files.models.StorageFile
import ru.wz.android.orders.controlOrder.AbsControlOrderRequest

abstract class AbsCompletionRequest(action: String) :
    AbsControlOrderRequest(action, responseClass = CompletionResponse::class.java) {

    abstract val message: String
    abstract var files: List<StorageFile>

    override val json: String get() {
        return JSONObject().apply {
            put("orderId", orderId)
            put("message", message)
            // The files key is omitted when the list is empty, so the body then holds only orderId
            // and message.
            if (!files.isNullOrEmpty()) {
                put("files", JSONArray(files.map { it.getJson() }))
            }
        }.toString()
    }
}
