package ru.wz.android.data.orders.net

import ru.wz.android.home.net.GeneralNetworkEvent

class OrderPinAtTopResponse: GeneralNetworkEvent() {
    data class ErrorInfo(val lackMoney: Float)

    /**
     * Nothing in this code assigns it, so it stays null unless it is filled while the response is
     * parsed.
     */
    var errorInfo: ErrorInfo? = null
        private set
}
