/*
 * Adapts EmployerFeedbackViewModel_Factory to the EmployerFeedbackViewModel.Factory interface,
 * forwarding the order id given at creation time to the delegate's get. The static create and
 * createFactoryProvider methods each wrap one new adapter in an InstanceFactory and differ only in
 * the declared provider type.
 */
package ru.wz.android.orders.controlOrder.feedback.employer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EmployerFeedbackViewModel_Factory_Impl implements EmployerFeedbackViewModel.Factory {
  private final EmployerFeedbackViewModel_Factory delegateFactory;

  EmployerFeedbackViewModel_Factory_Impl(EmployerFeedbackViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EmployerFeedbackViewModel create(int orderId) {
    // The order id is passed through unchanged; the delegate adds the repository.
    return delegateFactory.get(orderId);
  }

  public static Provider<EmployerFeedbackViewModel.Factory> create(
      EmployerFeedbackViewModel_Factory delegateFactory) {
    // The returned provider hands back this one adapter on every get.
    return InstanceFactory.create(new EmployerFeedbackViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EmployerFeedbackViewModel.Factory> createFactoryProvider(
      EmployerFeedbackViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EmployerFeedbackViewModel_Factory_Impl(delegateFactory));
  }
}
