package ru.wz.android.home.net

import ru.wz.android.mvp.NetworkEvent

open class GeneralNetworkEvent: NetworkEvent() {

    /**
     * Stays -1 until a response sets it.
     */
    var result: Int = -1

    /**
     * Matches on the code of any error in the list.
     */
    fun isNetworkProblem(): Boolean {
        return errors.any { it.code == 216127248 }
    }

    fun isCancelled(): Boolean {
        return errors.any { it.code == 211897569 }
    }

}
