/*
 * Bit flags for allowed navigation directions plus an error bit. For example, BACKWARD_WITH_ERROR
 * is 6, and toString prints "110".
 */
package ru.wz.android.views

class NavigationDirections(val value: Int) {
    companion object {
        const val NONE: Int = 0
        const val FORWARD: Int = 0b0001
        const val BACKWARD: Int = 0b0010
        const val ALL: Int = FORWARD or BACKWARD
        const val ERROR: Int = 0b0100
        const val BACKWARD_WITH_ERROR = BACKWARD or ERROR
    }

    override fun toString(): String {
        return value.toString(2)
    }
}
