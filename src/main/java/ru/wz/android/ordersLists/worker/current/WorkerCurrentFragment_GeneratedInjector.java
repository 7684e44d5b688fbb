/*
 * Declares the single method through which a WorkerCurrentFragment receives its injected
 * dependencies.
 */
package ru.wz.android.ordersLists.worker.current;

public interface WorkerCurrentFragment_GeneratedInjector {
  void injectWorkerCurrentFragment(WorkerCurrentFragment workerCurrentFragment);
}
