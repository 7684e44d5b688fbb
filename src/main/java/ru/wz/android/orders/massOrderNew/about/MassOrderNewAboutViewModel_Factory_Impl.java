/*
 * Adapts MassOrderNewAboutViewModel_Factory to MassOrderNewAboutViewModel.Factory by forwarding
 * create(orderId) to the delegate's get. The static methods wrap one adapter in an
 * InstanceFactory, so every request gets that same object.
 */
package ru.wz.android.orders.massOrderNew.about;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MassOrderNewAboutViewModel_Factory_Impl implements MassOrderNewAboutViewModel.Factory {
  private final MassOrderNewAboutViewModel_Factory delegateFactory;

  MassOrderNewAboutViewModel_Factory_Impl(MassOrderNewAboutViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MassOrderNewAboutViewModel create(int orderId) {
    return delegateFactory.get(orderId);
  }

  public static Provider<MassOrderNewAboutViewModel.Factory> create(MassOrderNewAboutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MassOrderNewAboutViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same adapter as create above, typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<MassOrderNewAboutViewModel.Factory> createFactoryProvider(MassOrderNewAboutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MassOrderNewAboutViewModel_Factory_Impl(delegateFactory));
  }
}
