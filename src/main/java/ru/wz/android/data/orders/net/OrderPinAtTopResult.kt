package ru.wz.android.data.orders.net

import ru.wz.android.network.models.IApiResult

sealed interface OrderPinAtTopResult: IApiResult {
    data class Success(val orderId: Int): OrderPinAtTopResult
    data class Error(val errorCode: Int, val errorInfo: OrderPinAtTopResponse.ErrorInfo?): OrderPinAtTopResult

    companion object {

        /**
         * A result of 0 means success; any other value becomes Error with that code and errorInfo,
         * which may be null.
         */
        fun parse(response: OrderPinAtTopResponse): OrderPinAtTopResult =
                if (response.result == 0) {
                    // Throws ClassCastException if the response was not produced by an
                    // OrderPinAtTopRequest.
                    Success((response.request as OrderPinAtTopRequest).orderId)
                } else {
                    Error(response.result, response.errorInfo)
                }
    }
}
