/*
 * Mutable holder for a comment, feedback text and a sum for the freelancer, compared by value over
 * all three fields.
 */
package ru.wz.android.models

open class OrderNegotiating {

    var comment: String? = null
    var feedback: String? = null
    var sumToFreelancer = 0f

    override fun equals(other: Any?): Boolean {
        if (other !is OrderNegotiating) return false
        if (comment != other.comment) return false
        if (feedback != other.feedback) return false
        return sumToFreelancer == other.sumToFreelancer
    }

    override fun hashCode(): Int {
        // Combines the same three fields as equals with multiplier 31, a null string counting as
        // 0.
        var result = sumToFreelancer.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (feedback?.hashCode() ?: 0)
        return result
    }
}
