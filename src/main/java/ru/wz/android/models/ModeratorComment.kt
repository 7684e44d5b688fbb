/*
 * Mutable moderator feedback; the numeric fields default to 0, the flag to false, and the text
 * fields to null.
 */
package ru.wz.android.models

open class ModeratorComment {
    var subject: String? = null
    var avgPrice = 0f
    var newCategoryId = 0
    var newCityId = 0
    var descriptionComments: List<String>? = null
    var otherComment: String? = null
    var noPrice = false
}
