package ru.wz.android.finances.refill.gpay

/**
 * Settings of the Google Pay requests that PaymentsUtil builds.
 */
object GPayConstants {

    const val COUNTRY_CODE = "RU"

    const val CURRENCY_CODE = "RUB"

    val SUPPORTED_NETWORKS = listOf("MASTERCARD", "VISA")

    val SUPPORTED_METHODS = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")

    /**
     * Card tokens are made for the payment gateway that takes the refill. The shop's merchant id
     * at that gateway is not part of these sources, so it is left empty.
     */
    val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS = mapOf(
        "gateway" to "yookassa",
        "gatewayMerchantId" to ""
    )
}
