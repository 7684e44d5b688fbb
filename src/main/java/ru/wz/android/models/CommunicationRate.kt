/*
 * Holds vote counts for an item; isCanAssess is true only when canAssess is 0.
 */
package ru.wz.android.models

data class CommunicationRate(
    var upvotes: Int = 0,
    var downvotes: Int = 0,
    var canAssess: Int = 0,
    var vote: Int = 0
) {
    val isCanAssess: Boolean
        get() = canAssess == 0
}
