/*
 * Adapts MassOrderAboutFilesViewModel_Factory to the view model's own Factory interface.
 * create(orderId) forwards the id to the delegate's get. The static methods wrap a single adapter
 * in an InstanceFactory, so every request receives that same adapter.
 */
package ru.wz.android.orders.massOrderNew.about;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MassOrderAboutFilesViewModel_Factory_Impl implements MassOrderAboutFilesViewModel.Factory {
  private final MassOrderAboutFilesViewModel_Factory delegateFactory;

  MassOrderAboutFilesViewModel_Factory_Impl(MassOrderAboutFilesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MassOrderAboutFilesViewModel create(int orderId) {
    return delegateFactory.get(orderId);
  }

  public static Provider<MassOrderAboutFilesViewModel.Factory> create(MassOrderAboutFilesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MassOrderAboutFilesViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as the create method above; the two differ only in which Provider type
   * they return.
   */
  public static dagger.internal.Provider<MassOrderAboutFilesViewModel.Factory> createFactoryProvider(MassOrderAboutFilesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MassOrderAboutFilesViewModel_Factory_Impl(delegateFactory));
  }
}
