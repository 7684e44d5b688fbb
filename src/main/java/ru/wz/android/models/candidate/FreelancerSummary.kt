/*
 * Serializable freelancer totals: completed order count and sum, both zero by default.
 */
package ru.wz.android.models.candidate

import java.io.Serializable

open class FreelancerSummary: Serializable {
    var ordersCompleted:Int = 0
    var ordersSum:Float = 0f
}
