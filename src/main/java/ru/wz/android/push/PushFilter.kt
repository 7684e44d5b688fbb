/*
 * Deduplicates incoming pushes by guid, using a process-wide bounded list of recent ids. accept
 * returns true only the first time an id is seen and records it. The list holds at most 100 ids
 * and drops the oldest, so a guid that returns after 100 newer ones is accepted again.
 */
package ru.wz.android.push

import android.util.Log
import java.util.LinkedList

object PushFilter {

    private const val TAG = "PushFilter"

    private const val MAX_QUEUE_SIZE = 100

    private val processedIds = LinkedList<String>()

    /**
     * Synchronized on the object, so two concurrent calls cannot both accept the same guid between
     * the contains check and the add.
     */
    @Synchronized
    fun accept(pushData: PushData): Boolean {
        return accept(pushData.guid)
    }

    private fun accept(id: String): Boolean {
        return if (processedIds.contains(id)) {
            Log.v(TAG, "Push already shown: $id")
            false
        } else {
            Log.v(TAG, "Adding push: $id")
            // Evicting before adding caps the size at 100: with 100 ids stored, the oldest is
            // polled and the new id becomes the 100th.
            if (processedIds.size >= MAX_QUEUE_SIZE) {
                processedIds.poll()
            }
            processedIds.add(id)
            true
        }
    }

    @Deprecated("remove when changed added https://tracker.example/T15512 to PartnerApp")
    private val processedPushes = LinkedList<Int>()

    @Deprecated("remove when changed added https://tracker.example/T15512 to PartnerApp")
    private fun accept(id: Int): Boolean {
        val queue = processedPushes
        if (queue.size > MAX_QUEUE_SIZE) queue.poll()
        return if (queue.contains(id)) {
            Log.v(TAG, "Push already shown: $id")
            false
        } else {
            Log.v(TAG, "Adding push: $id")
            queue.add(id)
            true
        }
    }
}
