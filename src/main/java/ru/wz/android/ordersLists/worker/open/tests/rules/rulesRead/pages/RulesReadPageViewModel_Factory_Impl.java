/*
 * Adapts RulesReadPageViewModel_Factory to the RulesReadPageViewModel.Factory interface, so
 * callers pass only a page number. It also wraps one adapter in a provider that returns that same
 * instance on every request.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.pages;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RulesReadPageViewModel_Factory_Impl implements RulesReadPageViewModel.Factory {
  private final RulesReadPageViewModel_Factory delegateFactory;

  RulesReadPageViewModel_Factory_Impl(RulesReadPageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards the page number unchanged; the delegate adds the repository.
   */
  @Override
  public RulesReadPageViewModel create(int pageNumber) {
    return delegateFactory.get(pageNumber);
  }

  /**
   * Both static methods build a new adapter and wrap it with InstanceFactory; they differ only in
   * the provider type they return.
   */
  public static Provider<RulesReadPageViewModel.Factory> create(
      RulesReadPageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RulesReadPageViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RulesReadPageViewModel.Factory> createFactoryProvider(
      RulesReadPageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RulesReadPageViewModel_Factory_Impl(delegateFactory));
  }
}
