package ru.wz.android.data.orders.models

import ru.wz.android.data.orders.lists.net.OrderExamplesResponse

/**
 * Результат парсинга данных готовых решений
 */
sealed interface OrderExamplesResult {
    /**
     * Результат успешного парсинга ответа
     *
     * @property orderExamples Список готовых решений
     */
    data class Success(val orderExamples: List<OrderExample>): OrderExamplesResult

    /**
     * Результат неуспешного парсинга
     *
     * @property errorCode Код ошибки
     */
    data class Error(val errorCode: Int): OrderExamplesResult

    companion object {
        fun parse(response: OrderExamplesResponse): OrderExamplesResult {
            // Result 0 means success, but a success without data or examples still becomes
            // Error(-1).
            return if (response.result == 0) {
                response.data?.orderExamples?.let {  orderExamples ->
                    Success(orderExamples)
                } ?: Error(-1)
            } else {
                // Any non-zero result code is passed through unchanged as the error code.
                Error(response.result)
            }
        }
    }
}
