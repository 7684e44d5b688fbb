/*
 * Serializable customer totals: order count and ordered sum, both zero by default.
 */
package ru.wz.android.models.candidate

import java.io.Serializable

open class CustomerSummary: Serializable {
    var ordered:Int = 0
    var orderedSum:Float = 0f
}
