/*
 * Holds one complaint type as a numeric id with its description text.
 */
package ru.wz.android.models

class ComplaintType(
    val id: Int,
    val description: String
)
