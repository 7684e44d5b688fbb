/*
 * Adapts WorkerFeedbackViewModel_Factory to the WorkerFeedbackViewModel.Factory interface, so
 * callers get a factory that takes only the order id. Both static methods wrap one new adapter in
 * an InstanceFactory, which hands back that same adapter on every get.
 */
package ru.wz.android.orders.controlOrder.feedback.worker;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WorkerFeedbackViewModel_Factory_Impl implements WorkerFeedbackViewModel.Factory {
  private final WorkerFeedbackViewModel_Factory delegateFactory;

  WorkerFeedbackViewModel_Factory_Impl(WorkerFeedbackViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WorkerFeedbackViewModel create(int orderId) {
    return delegateFactory.get(orderId);
  }

  public static Provider<WorkerFeedbackViewModel.Factory> create(
      WorkerFeedbackViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WorkerFeedbackViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as create, typed as dagger.internal.Provider for callers that need
   * that type.
   */
  public static dagger.internal.Provider<WorkerFeedbackViewModel.Factory> createFactoryProvider(
      WorkerFeedbackViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WorkerFeedbackViewModel_Factory_Impl(delegateFactory));
  }
}
