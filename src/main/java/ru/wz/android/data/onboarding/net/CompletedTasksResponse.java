package ru.wz.android.data.onboarding.net;

import java.util.List;

import ru.wz.android.models.CompletedTask;
import ru.wz.android.mvp.NetworkEvent;

/**
 * Completed tasks shown to a new customer; null when the server sent an empty body.
 */
public class CompletedTasksResponse extends NetworkEvent {

    private List<CompletedTask> completedTasks;

    public List<CompletedTask> getCompletedTasks() {
        return completedTasks;
    }

    public void setCompletedTasks(List<CompletedTask> completedTasks) {
        this.completedTasks = completedTasks;
    }
}
