/*
 * Shared JSON body for requests that pass an order on with a message and an optional file.
 * Subclasses supply the action, orderId, message and fileUrl, and every reply is parsed as
 * CompletionResponse.
 */
package ru.wz.android.data.orderControl.netCompletation

import org.json.JSONObject

import ru.wz.android.orders.controlOrder.AbsControlOrderRequest
import ru.wz.android.utils.extensions.byClass.toFileJSON

abstract class AbsCompletionRequest(action: String)
    : AbsControlOrderRequest(action, responseClass = CompletionResponse::class.java) {

    abstract val message: String
    abstract var fileUrl: String?

    override val json: String get() {
        val objectJson = JSONObject()
        objectJson.put("orderId", orderId)
        objectJson.put("message", message)
        // When fileUrl is null the file key is left out rather than sent as null.
        fileUrl?.let {
            objectJson.put("file", it.toFileJSON())
        }
        return objectJson.toString()
    }

}
