/*
 * Groups the available complaint types with the minimum and maximum complaint text lengths.
 */
package ru.wz.android.models

class ComplaintsSettings(
    val types: List<ComplaintType>,
    val minTextLength: Int,
    val maxTextLength: Int
)
