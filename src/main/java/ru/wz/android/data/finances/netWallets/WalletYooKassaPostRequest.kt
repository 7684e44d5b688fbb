/*
 * Posts a card wallet to the api/user/ service at v1/wallets/yoo-kassa-card, sending a JSON body
 * built from WalletPostParameters and expecting a WalletYooKassaPostResponse.
 */
package ru.wz.android.data.finances.netWallets

import org.json.JSONObject

import ru.wz.android.data.finances.models.WalletPostParameters
import ru.wz.android.home.net.GeneralPostRequest

class WalletYooKassaPostRequest(val parameters: WalletPostParameters):
    GeneralPostRequest(
        service = "api/user/",
        action = "v1/wallets/yoo-kassa-card",
        responseClass = WalletYooKassaPostResponse::class.java
    ){
    /**
     * The body has synonim and panMask from the map, plus countryCode added with put, so three
     * keys in all.
     */
    override val json : String = JSONObject(mapOf("synonim" to parameters.synonim, "panMask" to parameters.panMask)).also {
        it.put("countryCode", parameters.countryCode)
    }.toString()
}
