/*
 * Holds one example entry as read-only properties: numeric ids, subject, rating, price, duration,
 * image strings and url.
 */
package ru.wz.android.data.uslug99.models

class UslugaExample constructor(
    val id: Int,
    val categoryId: Int,
    val subcategoryId: Int,
    val sectionId: Int,
    val subject: String,
    val rating: Float,
    val price: Int,
    val duration: Long,
    val smallImages: Array<String>,
    val url: String
) {
}
