/*
 * A mutable, serializable template record whose equality and hash use only id and subject.
 */
package ru.wz.android.orders.ordernew.accept.templates.models

import java.io.Serializable

open class Template: Serializable {
    companion object {
        const val NEW_TEMPLATE_ID = -1
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Template) {
            return false
        }

        // Templates with the same id and subject are equal even when text, lastUseDate or isUnsent
        // differ.
        return !(other.id != id || other.subject != subject)
    }

    override fun hashCode(): Int {
        return id * 31 + subject.hashCode()
    }

    var id: Int = 0
    var subject: String = ""
    var text: String = ""
    var lastUseDate: Long = 0
    var isUnsent: Boolean = false
}
