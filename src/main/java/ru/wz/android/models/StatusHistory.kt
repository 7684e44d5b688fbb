/*
 * Mutable status record; equality and hash use only id and startDate, so status never affects
 * them.
 */
package ru.wz.android.models

open class StatusHistory {
    var id: Long = 0
    var startDate: Long = 0
    var status: Int = 0

    override fun equals(other: Any?)
            = other is StatusHistory && startDate == other.startDate && id == other.id

    override fun hashCode() = id.hashCode() * 31 + startDate.hashCode()
}
