package ru.wz.android.data.orderControl.netAccept

import ru.wz.android.network.models.IApiResult

// результат отклика на заказ
sealed interface AcceptOrderResult : IApiResult {

    object Success : AcceptOrderResult

    /** errorCode -1: the attached file could not be uploaded. */
    data class Error(val errorCode: Int) : AcceptOrderResult

    companion object {
        fun parse(response: AcceptOrderResponse): AcceptOrderResult =
            if (response.result == 0) Success else Error(response.result)
    }
}
