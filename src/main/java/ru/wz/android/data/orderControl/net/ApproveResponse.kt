/*
 * Reply type for the approve request; it adds nothing to AbsControlOrderResponse.
 */
package ru.wz.android.data.orderControl.net

import ru.wz.android.orders.controlOrder.AbsControlOrderResponse

class ApproveResponse: AbsControlOrderResponse()
