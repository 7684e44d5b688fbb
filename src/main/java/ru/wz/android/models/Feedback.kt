package ru.wz.android.models

import androidx.recyclerview.widget.DiffUtil

/**
 * A review left on a user after an order: who wrote it, on which order, when (ms) and what.
 */
data class Feedback(
    val id: Int,
    val date: Long,
    val author: Author?,
    val orderTitle: String?,
    val comment: String?
) {

    data class Author(
        val id: Int,
        val name: String?,
        val avatarUrl: String?
    )

    /**
     * The same feedback is the same id; its content is the same when every field is equal.
     */
    class DiffCallback : DiffUtil.ItemCallback<Feedback>() {
        override fun areItemsTheSame(oldItem: Feedback, newItem: Feedback) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Feedback, newItem: Feedback) = oldItem == newItem
    }
}
