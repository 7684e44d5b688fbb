/*
 * Adapts RulesReadViewModel_Factory to RulesReadViewModel.Factory, turning the single mode
 * argument into a full view model through the wrapped factory.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RulesReadViewModel_Factory_Impl implements RulesReadViewModel.Factory {
  private final RulesReadViewModel_Factory delegateFactory;

  /**
   * Package-private: instances come from the static create methods.
   */
  RulesReadViewModel_Factory_Impl(RulesReadViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RulesReadViewModel create(int mode) {
    return delegateFactory.get(mode);
  }

  public static Provider<RulesReadViewModel.Factory> create(
      RulesReadViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RulesReadViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of single-instance provider as create, typed as dagger.internal.Provider
   * instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<RulesReadViewModel.Factory> createFactoryProvider(
      RulesReadViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RulesReadViewModel_Factory_Impl(delegateFactory));
  }
}
