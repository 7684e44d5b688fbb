package ru.wz.android.data.orderControl.net

import org.json.JSONArray
import org.json.JSONObject
import ru.wz.android.data.files.models.StorageFile
import ru.wz.android.network.WZApiNew
import ru.wz.android.orders.controlOrder.AbsControlOrderRequest
import ru.wz.android.orders.controlOrder.arbitrage.models.ArbitrageData

/**
 * Sends the order to arbitrage, by the customer or by the worker, with the complaint, the
 * proposed split of the sum and the attached files.
 */
class ArbitrageRequest(
    override val orderId: Int,
    val arbitrageData: ArbitrageData,
    val files: List<StorageFile>,
    isCustomer: Boolean
) : AbsControlOrderRequest(
    if (isCustomer) WZApiNew.Order.actionPostArbitrageCustomer else WZApiNew.Order.actionPostArbitrageFreelancer,
    responseClass = ArbitrageResponse::class.java
) {
    override val json: String
        get() = JSONObject().apply {
            put("orderId", orderId)
            put("complain", arbitrageData.complain)
            put("complainAdditionalText", arbitrageData.complainAdditionalText)
            put("comment", arbitrageData.comment)
            put("toFreelancer", arbitrageData.toWorker.toDouble())
            put("toCustomer", arbitrageData.toEmployer.toDouble())
            if (files.isNotEmpty()) put("files", JSONArray(files.map { it.getJson() }))
        }.toString()
}
