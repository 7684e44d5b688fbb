/*
 * Builds the JSON body that posts an OrderEditing to v1/customer/draft, with
 * CustomerDraftPostResponse as the reply type. All the work happens in init: fixed fields go into
 * a map, ids are added only when set, each selected option becomes a true flag, files are
 * serialised, and the result is frozen into json.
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

class CustomerDraftPostRequest(val order: OrderEditing, phoneConfirmedAtCreation: Boolean = false)
    : GeneralPostRequest("api/order/", "v1/customer/draft", null,
        CustomerDraftPostResponse::class.java) {
    override val json: String

    init {
        // PhoneConfirmationAtCreating is 1 when confirmed, otherwise 2; duration is taken against
        // the clock at construction, so a deadline one hour ahead gives 3600000, and deadline 0
        // sends DEFAULT_DURATION.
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
        // The city is sent only for non-remote orders that have a nonzero city.
        if (!order.remoteWork && order.cityId != 0)
            jsonObject.put("cityId", order.cityId)

        // расширения
        order.selectedOptions.forEach {
            // Only selectedOptions are sent here; a repeated option just sets the same key again.
            when (it) {
                PinOrder -> jsonObject.put("pinOrder", true)
                ShowToTops -> jsonObject.put("showToTops", true)
                ShowToNewbie -> jsonObject.put("showToNewbie", true)
                ShowToWithPassport -> jsonObject.put("showToWithPassport", true)
            }
        }

        // файлы
        if (order.files.isNotEmpty())
            // Files without a storageFile are dropped, and an empty list leaves out the key.
            jsonObject.put("files", JSONArray(order.files.mapNotNull { it.storageFile?.getJson() }))

        json = jsonObject.toString()
    }
}
