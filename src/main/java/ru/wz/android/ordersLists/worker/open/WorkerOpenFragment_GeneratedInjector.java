/*
 * Declares the single method through which a WorkerOpenFragment receives its injected
 * dependencies.
 */
package ru.wz.android.ordersLists.worker.open;

public interface WorkerOpenFragment_GeneratedInjector {
  void injectWorkerOpenFragment(WorkerOpenFragment workerOpenFragment);
}
