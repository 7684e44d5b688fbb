/*
 * Reply type shared by the completion requests; it adds nothing to its base.
 */
package ru.wz.android.data.orderControl.netCompletation

import ru.wz.android.orders.controlOrder.AbsControlOrderResponse

class CompletionResponse: AbsControlOrderResponse()
