/*
 * Builds the JSON body for v2/customer/save from an OrderEditing, with SaveOrderResponse as the
 * reply type. It fills the same fields as the draft request, but it also sends preselected
 * options, sends earlier attached files by url only, and adds copyFilesFrom when it is set. The
 * body is built once in init and kept in json.
 */
package ru.wz.android.data.orders.createOrder.net

import org.json.JSONArray
import org.json.JSONObject

import ru.wz.android.data.settings.models.OrderOptionSetting.TypeEnum.PinOrder
import ru.wz.android.data.settings.models.OrderOptionSetting.TypeEnum.ShowToNewbie
import ru.wz.android.data.settings.models.OrderOptionSetting.TypeEnum.ShowToTops
import ru.wz.android.data.settings.models.OrderOptionSetting.TypeEnum.ShowToWithPassport
import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.models.OrderEditing

class SaveOrderRequest(
    val order: OrderEditing,
    phoneConfirmedAtCreation: Boolean = false
) : GeneralPostRequest("api/order/", "v2/customer/save", null, SaveOrderResponse::class.java) {
    override val json: String

    init {
        // Duration is measured against the clock at construction, so a deadline 30 minutes ahead
        // yields 1800000; deadline 0 sends DEFAULT_DURATION.
        val jsonObject = JSONObject(
            mapOf(
                "PhoneConfirmationAtCreating" to if (phoneConfirmedAtCreation) 1 else 2,
                "description" to order.description,
                "duration" to if (order.deadline == 0L) OrderEditing.DEFAULT_DURATION
                else order.deadline - System.currentTimeMillis(),
                "price" to order.price.toString(),
                "toDraft" to order.isToDraft
            ))
        if (order.id != 0)
            jsonObject.put("orderId", order.id.toString())
        if (order.personalToId != 0)
            jsonObject.put("personalUserId", order.personalToId)
        // cityId goes out only when the order is not remote and its city is nonzero.
        if (!order.remoteWork && order.cityId != 0)
            jsonObject.put("cityId", order.cityId)

        // расширения
        (order.selectedOptions + order.preselectedOptions).forEach {
            // Selected and preselected options are both sent; an option found in both lists just
            // sets the same flag again.
            when (it) {
                PinOrder -> jsonObject.put("pinOrder", true)
                ShowToTops -> jsonObject.put("showToTops", true)
                ShowToNewbie -> jsonObject.put("showToNewbie", true)
                ShowToWithPassport -> jsonObject.put("showToWithPassport", true)
            }
        }

        // файлы: ранее прикреплённые передаются только ссылкой
        if (order.files.isNotEmpty())
            jsonObject.put("files",
                JSONArray(order.files.mapNotNull { wzFile ->
                    val url = wzFile.url
                    // A file whose url isOldAttached confirms goes as an object holding only that
                    // url; other files use their storageFile JSON, and a file with neither is
                    // dropped.
                    if (url != null && order.isOldAttached(url)) {
                        JSONObject().apply {
                            put("url", wzFile.url)
                        }
                    } else {
                        wzFile.storageFile?.getJson()
                    }
                })
            )

        // copyFilesFrom is left out when it is null.
        order.copyFilesFrom?.let { jsonObject.put("copyFilesFrom", it) }

        json = jsonObject.toString()
    }
}
