/*
 * Holder for one completed-task card. bindVacancy casts the item view to CompletedTaskCardView,
 * which is what CompletedTasksListAdapter creates, and passes the task to setTask.
 */
package ru.wz.android.authorization.welcomeScreen.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.models.CompletedTask;

public class CompletedTasksListViewHolder extends RecyclerView.ViewHolder {
    public CompletedTasksListViewHolder(View itemView) {
        super(itemView);
    }

    public void bindVacancy(CompletedTask task) {
        ((CompletedTaskCardView)itemView).setTask(task);
    }
}
