/*
 * Holds the order examples returned by the examples GET.
 */
package ru.wz.android.data.orders.lists.net

import ru.wz.android.data.orders.models.OrderExample
import ru.wz.android.home.net.GeneralNetworkEvent

class OrderExamplesResponse : GeneralNetworkEvent() {
    data class Data (val orderExamples: List<OrderExample>)

    /**
     * The setter is private, so code outside the class can only read it.
     */
    var data: Data? = null
        private set
}
