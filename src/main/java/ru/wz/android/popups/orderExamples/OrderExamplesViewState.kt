/*
 * These are the three states the dialog renders: the loaded list, loading, and a failure that
 * carries an error code.
 */
package ru.wz.android.popups.orderExamples

import ru.wz.android.data.orders.models.OrderExample

sealed interface OrderExamplesViewState {
    data class State(
        val orderExamples: List<OrderExample>
    ): OrderExamplesViewState
    
    object Loading: OrderExamplesViewState
    
    data class Error(
        val errorCode: Int
    ): OrderExamplesViewState
}
