/*
 * Adapts RulesTestPageViewModel_Factory to the RulesTestPageViewModel.Factory interface, so
 * callers supply only a page number. It also wraps one adapter in a provider that returns that
 * same instance on every request.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.pages;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RulesTestPageViewModel_Factory_Impl implements RulesTestPageViewModel.Factory {
  private final RulesTestPageViewModel_Factory delegateFactory;

  RulesTestPageViewModel_Factory_Impl(RulesTestPageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Passes the page number straight through; the delegate supplies the repository.
   */
  @Override
  public RulesTestPageViewModel create(int pageNumber) {
    return delegateFactory.get(pageNumber);
  }

  /**
   * Both static methods create a new adapter and wrap it with InstanceFactory; only the returned
   * provider type differs.
   */
  public static Provider<RulesTestPageViewModel.Factory> create(
      RulesTestPageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RulesTestPageViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RulesTestPageViewModel.Factory> createFactoryProvider(
      RulesTestPageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RulesTestPageViewModel_Factory_Impl(delegateFactory));
  }
}
