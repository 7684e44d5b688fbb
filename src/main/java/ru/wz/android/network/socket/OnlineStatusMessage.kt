/*
 * Holds a result code, -1 until set, and an optional list of boolean statuses.
 */
package ru.wz.android.network.socket

class OnlineStatusMessage {

    var data: Data? = null
    var result: Int = -1

    data class Data(
        val statuses: List<Boolean>
    )
}
