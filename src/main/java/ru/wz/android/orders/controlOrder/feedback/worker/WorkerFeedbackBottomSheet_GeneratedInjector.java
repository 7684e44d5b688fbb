/*
 * Declares the member-injection entry point through which a Hilt component fills the injected
 * members of a WorkerFeedbackBottomSheet.
 */
package ru.wz.android.orders.controlOrder.feedback.worker;

public interface WorkerFeedbackBottomSheet_GeneratedInjector {
  void injectWorkerFeedbackBottomSheet(WorkerFeedbackBottomSheet workerFeedbackBottomSheet);
}
