/*
 * Holds one completed-task card and hands it a task to show.
 */
package ru.wz.android.authorization.onboarding.fragments.completedTasks.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.models.CompletedTask

class CompletedTasksListViewHolder(itemView: View?) :
    RecyclerView.ViewHolder(itemView!!) {

    fun bindVacancy(task: CompletedTask) {
        // The cast holds because onCreateViewHolder only builds CompletedTaskCardView items.
        val cardView = itemView as CompletedTaskCardView
        cardView.setTask(task)
    }
}
