/*
 * Serializable pair of a float value and integer level, both zero by default.
 */
package ru.wz.android.models.candidate

import java.io.Serializable

open class Authority: Serializable {
    var value:Float = 0f
    var level:Int = 0
}
