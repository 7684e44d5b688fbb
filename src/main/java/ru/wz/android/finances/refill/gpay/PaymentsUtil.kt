package ru.wz.android.finances.refill.gpay

import android.app.Activity
import android.util.Log
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Builds the Google Pay client and the JSON requests (Google Pay API version 2) of the refill page.
 */
object PaymentsUtil {

    private val TAG = javaClass.simpleName

    fun createPaymentsClient(activity: Activity): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
            .build()
        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    /**
     * Asks whether the user can pay with one of the supported cards. Null if the JSON cannot be
     * built.
     */
    fun isReadyToPayRequest(): JSONObject? =
        try {
            baseRequest().put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
        } catch (e: JSONException) {
            Log.e(TAG, "Can't build isReadyToPay request", e)
            null
        }

    /**
     * Payment of the given amount (a decimal string, e.g. "150.0") in roubles. Null if the JSON
     * cannot be built.
     */
    fun getPaymentDataRequest(price: String): JSONObject? =
        try {
            baseRequest()
                .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod()))
                .put("transactionInfo", JSONObject()
                    .put("totalPrice", price)
                    .put("totalPriceStatus", "FINAL")
                    .put("countryCode", GPayConstants.COUNTRY_CODE)
                    .put("currencyCode", GPayConstants.CURRENCY_CODE))
        } catch (e: JSONException) {
            Log.e(TAG, "Can't build payment data request", e)
            null
        }

    private fun baseRequest(): JSONObject = JSONObject()
        .put("apiVersion", 2)
        .put("apiVersionMinor", 0)

    private fun baseCardPaymentMethod(): JSONObject = JSONObject()
        .put("type", "CARD")
        .put("parameters", JSONObject()
            .put("allowedAuthMethods", JSONArray(GPayConstants.SUPPORTED_METHODS))
            .put("allowedCardNetworks", JSONArray(GPayConstants.SUPPORTED_NETWORKS)))

    private fun cardPaymentMethod(): JSONObject = baseCardPaymentMethod()
        .put("tokenizationSpecification", JSONObject()
            .put("type", "PAYMENT_GATEWAY")
            .put("parameters", JSONObject(GPayConstants.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS)))
}
