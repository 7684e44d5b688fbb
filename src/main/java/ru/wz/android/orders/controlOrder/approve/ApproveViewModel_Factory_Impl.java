/*
 * Adapts ApproveViewModel_Factory to the ApproveViewModel.Factory interface, so code holding the
 * interface can call create(orderId) and have it forwarded to get(orderId).
 */
package ru.wz.android.orders.controlOrder.approve;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ApproveViewModel_Factory_Impl implements ApproveViewModel.Factory {
  private final ApproveViewModel_Factory delegateFactory;

  ApproveViewModel_Factory_Impl(ApproveViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ApproveViewModel create(int orderId) {
    return delegateFactory.get(orderId);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, whose get returns that same
   * adapter each time; they differ only in the Provider type returned.
   */
  public static Provider<ApproveViewModel.Factory> create(
      ApproveViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ApproveViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ApproveViewModel.Factory> createFactoryProvider(
      ApproveViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ApproveViewModel_Factory_Impl(delegateFactory));
  }
}
