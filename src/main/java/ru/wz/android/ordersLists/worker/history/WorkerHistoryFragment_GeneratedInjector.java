/*
 * Declares the single method through which a WorkerHistoryFragment receives its injected
 * dependencies.
 */
package ru.wz.android.ordersLists.worker.history;

public interface WorkerHistoryFragment_GeneratedInjector {
  void injectWorkerHistoryFragment(WorkerHistoryFragment workerHistoryFragment);
}
