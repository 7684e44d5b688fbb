/*
 * Posts a promo code to v1/promocode, with the JSON body {"promoCode": code} built once when the
 * request is made.
 */
package ru.wz.android.data.userInfo.net

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

class PromocodePostRequest(private val promocode: String) :
    GeneralPostRequest("api/user/", "v1/promocode", responseClass = PromocodePostResponse::class.java) {
    override val json = kotlin.run {
        JSONObject().apply {
            put("promoCode", promocode)
        }.toString()
    }
}
