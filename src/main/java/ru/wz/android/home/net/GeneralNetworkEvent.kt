/*
 * A base for response events that adds a result field, -1 until set, and checks the inherited
 * errors for network-failure and cancellation codes.
 */
package ru.wz.android.home.net

import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.network.spitter.NetworkCancelledError
import ru.wz.android.network.spitter.NetworkExceptionError

open class GeneralNetworkEvent: NetworkEvent() {

    var result: Int = -1

    fun isNetworkProblem(): Boolean {
        return errors.any { it.code == NetworkExceptionError.CODE }
    }

    fun isCancelled(): Boolean {
        return errors.any { it.code == NetworkCancelledError.CODE }
    }

}
