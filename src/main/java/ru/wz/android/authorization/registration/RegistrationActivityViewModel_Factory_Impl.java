/*
 * Adapts RegistrationActivityViewModel_Factory to the RegistrationActivityViewModel.Factory
 * interface, so callers create the view model by supplying only the isEmployer flag. Each create
 * call forwards to the delegate's get, which fills in the repositories from its providers.
 */
package ru.wz.android.authorization.registration;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RegistrationActivityViewModel_Factory_Impl implements RegistrationActivityViewModel.Factory {
  private final RegistrationActivityViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private; outside code obtains instances through the static create
   * methods.
   */
  RegistrationActivityViewModel_Factory_Impl(
      RegistrationActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RegistrationActivityViewModel create(Boolean isEmployer) {
    return delegateFactory.get(isEmployer);
  }

  public static Provider<RegistrationActivityViewModel.Factory> create(
      RegistrationActivityViewModel_Factory delegateFactory) {
    // Wraps a single adapter in an InstanceFactory, so the returned provider hands out that same
    // adapter every time. createFactoryProvider does the same and differs only in the provider
    // type it returns.
    return InstanceFactory.create(new RegistrationActivityViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RegistrationActivityViewModel.Factory> createFactoryProvider(
      RegistrationActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RegistrationActivityViewModel_Factory_Impl(delegateFactory));
  }
}
