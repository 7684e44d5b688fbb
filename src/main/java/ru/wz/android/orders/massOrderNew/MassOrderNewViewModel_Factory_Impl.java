/*
 * Adapts MassOrderNewViewModel_Factory to the view model's own Factory interface, so callers can
 * request a view model by order id while the delegate resolves the injected dependencies.
 */
package ru.wz.android.orders.massOrderNew;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MassOrderNewViewModel_Factory_Impl implements MassOrderNewViewModel.Factory {
  private final MassOrderNewViewModel_Factory delegateFactory;

  /**
   * Package-private; instances come from the static helpers below.
   */
  MassOrderNewViewModel_Factory_Impl(MassOrderNewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MassOrderNewViewModel create(int orderId) {
    return delegateFactory.get(orderId);
  }

  /**
   * Both helpers wrap one new adapter in an InstanceFactory, so that provider always returns the
   * same adapter; they differ only in the provider type they return.
   */
  public static Provider<MassOrderNewViewModel.Factory> create(
      MassOrderNewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MassOrderNewViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MassOrderNewViewModel.Factory> createFactoryProvider(
      MassOrderNewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MassOrderNewViewModel_Factory_Impl(delegateFactory));
  }
}
