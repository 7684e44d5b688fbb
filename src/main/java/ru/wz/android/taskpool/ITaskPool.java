/*
 * Abstracts a task pool with separate main and network executors plus delayed scheduling, and
 * exposes both executors for callers that need direct control.
 */
package ru.wz.android.taskpool;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public interface ITaskPool {
    /**
     * The TimeUnit argument sets the unit of delay whatever its name; for example, 500 with
     * MILLISECONDS waits half a second.
     */
    ScheduledFuture schedule(Callable runnable, long delay, TimeUnit seconds);

    void execute(Callable runnable);

    void execute(Runnable runnable);

    void executeNetwork(Callable runnable);

    void executeNetwork(Runnable runnable);

    ExecutorService getMainExecutors();

    ExecutorService getNetworkExecutors();
}
