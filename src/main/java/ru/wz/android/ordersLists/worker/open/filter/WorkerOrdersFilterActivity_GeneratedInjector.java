/*
 * Lets a Hilt component inject dependencies into a WorkerOrdersFilterActivity instance through one
 * method.
 */
package ru.wz.android.ordersLists.worker.open.filter;

public interface WorkerOrdersFilterActivity_GeneratedInjector {
  void injectWorkerOrdersFilterActivity(WorkerOrdersFilterActivity workerOrdersFilterActivity);
}
