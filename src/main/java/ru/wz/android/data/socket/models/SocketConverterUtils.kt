/*
 * Converts loosely typed socket map values to Int or Long. Null and any type not checked below
 * give 0.
 */
package ru.wz.android.data.socket.models

object SocketConverterUtils {
    fun convertToInt(value: Any?): Int {
        if (value is Int) {
            return value
        }
        // Truncates toward zero, so 3.9 becomes 3; values too large for Int are clamped to its
        // bounds.
        if (value is Double) {
            return value.toInt()
        }
        return 0
    }

    fun convertToLong(value: Any?): Long {
        if (value is Long) {
            return value
        }
        if (value is Int) {
            return value.toLong()
        }
        if (value is Double) {
            return value.toLong()
        }
        return 0
    }
}
