/*
 * Response type for completion requests, adding nothing to AbsControlOrderResponse.
 */
package ru.wz.android.data.orderControl.completion.net

import ru.wz.android.orders.controlOrder.AbsControlOrderResponse

class CompletionResponse : AbsControlOrderResponse()
