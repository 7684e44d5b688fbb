/*
 * Holds the result of comparing stored entities with fresh ones as added, changed, deleted and
 * unchanged lists, which can be looked up by entity id.
 */
package ru.wz.android.utils.realm.notification

import android.util.Log

class DataEntity<T : DataEntity.EntityId>(
    val  added: List<T>,
    val  changed: List<T>,
    val  deleted: List<T>,
    val  unchanged: List<T>

) {
    interface EntityId {
        val id: Int
    }

    /**
     * A linear scan that returns at the first id match, and an empty list gives false.
     */
    private fun hasId(list: List<T>, id: Int): Boolean {
        list.forEach{
            if (it.id == id)
                return true
        }
        return false
    }

    fun isAdded(id: Int): Boolean {
        return hasId(added, id)
    }

    fun isDeleted(id: Int): Boolean {
        return hasId(deleted, id)
    }

    fun isChanged(id: Int): Boolean {
        return hasId(changed, id)
    }

    fun hasChanges(): Boolean {
        Log.i(DataEntity::class.java.name, this.toString())
        // Only non-empty added, changed or deleted lists count, and unchanged items never do.
        return added.isNotEmpty() || changed.isNotEmpty() || deleted.isNotEmpty()
    }

    override fun toString(): String {
        return "DataEntity{" +
                "added=" + added.size +
                ", changed=" + changed.size +
                ", deleted=" + deleted.size +
                '}'
    }
}
