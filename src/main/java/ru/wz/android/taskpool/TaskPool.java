/*
 * Implements ITaskPool with three independent executors: a fixed pool for general work, a
 * scheduled pool for delayed tasks and a cached pool for network work. The Callable overloads use
 * submit and drop the Future, so any exception stays inside that Future. The Runnable overloads
 * use execute, so an exception reaches the worker thread.
 */
package ru.wz.android.taskpool;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TaskPool implements ITaskPool {

    private ExecutorService mainExecutors;
    private ScheduledExecutorService schedule;
    private ExecutorService networkExecutor;

    /**
     * newFixedThreadPool throws IllegalArgumentException when workerThread is 0 or less, and
     * newScheduledThreadPool throws when scheduledThreads is negative.
     */
    public TaskPool(int workerThread, int scheduledThreads) {

        mainExecutors = Executors.newFixedThreadPool(workerThread);
        schedule = Executors.newScheduledThreadPool(scheduledThreads);
        // A cached pool creates threads on demand and reuses idle ones for 60 seconds, so
        // concurrent network tasks have no thread cap.
        networkExecutor = Executors.newCachedThreadPool();
    }

    @Override
    public ScheduledFuture schedule(Callable runnable, long delay, TimeUnit seconds) {
        // Runs on the scheduled pool, separate from the main pool; the returned future can cancel
        // the task before the delay ends.
        return schedule.schedule(runnable, delay, seconds);
    }

    @Override
    public void execute(Callable runnable) {
        mainExecutors.submit(runnable);
    }

    @Override
    public void execute(Runnable runnable) {
        mainExecutors.execute(runnable);
    }

    @Override
    public void executeNetwork(Callable runnable) {
        networkExecutor.submit(runnable);
    }

    @Override
    public void executeNetwork(Runnable runnable) {
        networkExecutor.execute(runnable);
    }

    @Override
    public ExecutorService getMainExecutors() {
        // Returns the live executor, not a copy; shutting it down stops execute for every user of
        // this pool.
        return mainExecutors;
    }

    @Override
    public ExecutorService getNetworkExecutors() {
        // Returns the live cached executor shared by both executeNetwork overloads.
        return networkExecutor;
    }

}
