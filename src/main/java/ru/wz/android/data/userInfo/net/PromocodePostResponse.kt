/*
 * Result of a promo code post, where data carries amount and period, errorInfo carries the
 * remaining attempts, and either may be null.
 */
package ru.wz.android.data.userInfo.net

import ru.wz.android.home.net.GeneralNetworkEvent

class PromocodePostResponse : GeneralNetworkEvent() {

    var data: ActivatePromocodeResponse? = null

    var errorInfo : ErrorInfo? = null
    data class ActivatePromocodeResponse(val amount: Float, val period: Long)
    data class ErrorInfo(val remainAttempts: Int)
}
