/*
 * Serializable deposit method, where the SerializedName annotations map the JSON keys yandexKassa,
 * stripe and payPalV2 onto the per-provider parameter fields. A method can point to further
 * DepositMethod objects as its fallback or additional method. It can also point to an
 * AlternativeMethod that carries a threshold, so one object can hold a nested chain of methods.
 */
package ru.wz.android.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DepositMethod : Serializable {
    var type = 0
    var method = 0
    var group = 0
    var isDefault = false
    var iconUrl: String? = null
    var iconName: String? = null
    var name: String? = null
    var params: Params? = null
    var alternativePaymentMethod: AlternativeMethod? = null
    /**
     * Both links are nullable self-references, so how deep the chain goes depends only on the
     * data.
     */
    var fallbackMethod: DepositMethod? = null
    var additionalMethod: DepositMethod? = null

    class Params : Serializable {
        @SerializedName("yandexKassa")
        var yandexKassaParams: YandexKassaParams? = null

        @SerializedName("stripe")
        var stripeParams: StripeParams? = null
        var googlePayParams: NativeGooglePayParams? = null

        @SerializedName("payPalV2")
        var payPalV2Params: PayPalV2Params? = null

        data class YandexKassaParams(val comission: Float, val sdkMethod: String) : Serializable

        data class StripeParams(val publishableApiKey: String) : Serializable

        data class PayPalV2Params(val clientId: String) : Serializable

        data class NativeGooglePayParams(val comission: Float) : Serializable
    }

    class AlternativeMethod : Serializable {
        var type = 0
        var method = 0
        var threshold = 0f
        /**
         * Reuses the same Params type as the enclosing method.
         */
        var params: Params? = null
    }

    companion object {
        /**
         * Codes for the method field that name which SDK handles the payment.
         */
        const val METHOD_YANDEX_SDK = 1
        const val METHOD_GPAY_SDK = 2
        const val METHOD_STRIPE_SDK = 3
    }
}
