/*
 * RecyclerView adapter that shows completed tasks as an endless list. It reports a huge item count
 * and maps each position back onto the task list by remainder. Each item is a freshly built
 * CompletedTaskCardView.
 */
package ru.wz.android.authorization.welcomeScreen.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.wz.android.models.CompletedTask;

public class CompletedTasksListAdapter extends RecyclerView.Adapter<CompletedTasksListViewHolder> {

    /**
     * The list is held by reference and changed in place by reloadAll and addAll, so the list
     * passed in must be mutable.
     */
    private List<CompletedTask> tasks;

    public CompletedTasksListAdapter(List<CompletedTask> tasks) {
        this.tasks = tasks;
    }

    @Override
    public CompletedTasksListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The card is created in code rather than inflated into the parent, so its layout params
        // are set explicitly to span the full width.
        CompletedTaskCardView view = new CompletedTaskCardView(viewGroup.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));

        return new CompletedTasksListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CompletedTasksListViewHolder viewHolder, int i) {
        // The list is shown endlessly by cycling through the tasks
        CompletedTask task = tasks.get(i % tasks.size());
        viewHolder.bindVacancy(task);
    }

    @Override
    public int getItemCount() {
        // Returning 0 for an empty list keeps the remainder in onBindViewHolder from dividing by
        // zero. With 3 tasks, position 7 shows task 7 % 3 = 1.
        return tasks.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public void reloadAll(List<CompletedTask> tasks) {
        this.tasks.clear();
        this.tasks.addAll(tasks);
        notifyDataSetChanged();
    }

    public void addAll(List<CompletedTask> tasks) {
        this.tasks.addAll(tasks);
        notifyDataSetChanged();
    }
}
