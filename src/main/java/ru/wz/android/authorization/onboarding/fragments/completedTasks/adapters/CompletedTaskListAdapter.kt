/*
 * Feeds completed tasks to a RecyclerView as an endless carousel, mapping each of up to
 * Int.MAX_VALUE positions back onto the list; reloadAll replaces the list and addAll appends to
 * it, and each redraws all items.
 */
package ru.wz.android.authorization.onboarding.fragments.completedTasks.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.models.CompletedTask

class CompletedTaskListAdapter(
    private val tasks: MutableList<CompletedTask>
) :
    RecyclerView.Adapter<CompletedTasksListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompletedTasksListViewHolder {
        val cardView = CompletedTaskCardView(parent.context)
        return CompletedTasksListViewHolder(cardView)
    }

    override fun onBindViewHolder(holder: CompletedTasksListViewHolder, position: Int) {
        // For example, with 3 tasks position 7 binds tasks[1]; getItemCount returns 0 for an empty
        // list, so this modulo never runs with size 0.
        holder.bindVacancy(tasks[position % tasks.size])
    }

    // Endless carousel: positions wrap around the task list
    override fun getItemCount(): Int = if (tasks.isEmpty()) 0 else Int.MAX_VALUE

    fun reloadAll(data: List<CompletedTask>?) {
        tasks.clear()
        tasks.addAll(data!!)
        notifyDataSetChanged()
    }

    fun addAll(data: List<CompletedTask>?) {
        tasks.addAll(data!!)
        notifyDataSetChanged()
    }
}
