/*
 * Copies each non-null field of DepositDestinationParameters into this JSONObject under a key of
 * the same name. Null fields add no key at all.
 */
@file:JvmName("DepositDestinationParametersKt")

package ru.wz.android.data.finances.models

import org.json.JSONObject

fun JSONObject.put( parameters: DepositDestinationParameters): JSONObject {
    // orderId is also written as reserveMoneyOrderId. For example, orderId 5 gives both keys the
    // value 5.
    if (parameters.orderId != null) {
        put("orderId", parameters.orderId)
        put("reserveMoneyOrderId", parameters.orderId)
    }
    if (parameters.raisePriceOrderId != null)     put("raisePriceOrderId", parameters.raisePriceOrderId)
    if (parameters.raisePriceSum != null)         put("raisePriceSum", parameters.raisePriceSum)
    if (parameters.hideOrderId != null)           put("hideOrderId", parameters.hideOrderId)
    if (parameters.premiumOrderId != null)        put("premiumOrderId", parameters.premiumOrderId)
    if (parameters.premiumSum != null)            put("premiumSum", parameters.premiumSum)
    if (parameters.pinOrderId != null)            put("pinOrderId", parameters.pinOrderId)
    if (parameters.showToTopsOrderId != null)     put("showToTopsOrderId", parameters.showToTopsOrderId)
    if (parameters.showToNewbieOrderId != null)   put("showToNewbieOrderId", parameters.showToNewbieOrderId)
    if (parameters.showToWithPassportOrderId != null)    put("showToWithPassportOrderId", parameters.showToWithPassportOrderId)
    if (parameters.subscriptionId != null)        put("subscriptionId", parameters.subscriptionId)
    // vacancyId is likewise also written as reserveMoneyVacancyId.
    if (parameters.vacancyId != null)  {
        put("vacancyId", parameters.vacancyId)
        put("reserveMoneyVacancyId", parameters.vacancyId)
    }
    // Returns the same receiver, so the call can be chained.
    return this
}
