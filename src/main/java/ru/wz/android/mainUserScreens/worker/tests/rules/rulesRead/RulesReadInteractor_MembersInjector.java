/*
 * Dagger members injector for RulesReadInteractor. It holds a provider of TestsProvider, and each
 * injectMembers call takes a value from that provider and writes it into the interactor's
 * package-visible field.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.TestsProvider;

public final class RulesReadInteractor_MembersInjector implements MembersInjector<RulesReadInteractor> {
  private final Provider<TestsProvider> testsProvider;

  public RulesReadInteractor_MembersInjector(Provider<TestsProvider> testsProvider) {
    this.testsProvider = testsProvider;
  }

  public static MembersInjector<RulesReadInteractor> create(Provider<TestsProvider> testsProvider) {
    return new RulesReadInteractor_MembersInjector(testsProvider);
  }

  @Override
  public void injectMembers(RulesReadInteractor instance) {
    // The provider is asked again on every call, so each instance gets whatever the provider
    // yields at that moment.
    injectTestsProvider(instance, testsProvider.get());
  }

  public static void injectTestsProvider(
      RulesReadInteractor instance, TestsProvider testsProvider) {
    instance.testsProvider = testsProvider;
  }
}
