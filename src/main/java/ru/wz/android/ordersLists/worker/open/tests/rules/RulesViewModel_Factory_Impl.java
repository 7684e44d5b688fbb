/*
 * Adapts RulesViewModel_Factory to RulesViewModel.Factory so callers supply only the start mode;
 * the wrapped factory fills in the state handle and repository.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RulesViewModel_Factory_Impl implements RulesViewModel.Factory {
  private final RulesViewModel_Factory delegateFactory;

  RulesViewModel_Factory_Impl(RulesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RulesViewModel create(int startMode) {
    return delegateFactory.get(startMode);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so the returned provider always yields that same
   * adapter.
   */
  public static Provider<RulesViewModel.Factory> create(RulesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RulesViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RulesViewModel.Factory> createFactoryProvider(
      RulesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RulesViewModel_Factory_Impl(delegateFactory));
  }
}
