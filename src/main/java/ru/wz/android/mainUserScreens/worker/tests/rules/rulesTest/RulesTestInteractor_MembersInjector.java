/*
 * Sets RulesTestInteractor's testsProvider field for dependency injection, and fetches a value
 * from the Provider on every injectMembers call.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.TestsProvider;

public final class RulesTestInteractor_MembersInjector implements MembersInjector<RulesTestInteractor> {
  private final Provider<TestsProvider> testsProvider;

  public RulesTestInteractor_MembersInjector(Provider<TestsProvider> testsProvider) {
    this.testsProvider = testsProvider;
  }

  public static MembersInjector<RulesTestInteractor> create(Provider<TestsProvider> testsProvider) {
    return new RulesTestInteractor_MembersInjector(testsProvider);
  }

  @Override
  public void injectMembers(RulesTestInteractor instance) {
    injectTestsProvider(instance, testsProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-visible and this class is
   * in the same package.
   */
  public static void injectTestsProvider(RulesTestInteractor instance, TestsProvider testsProvider) {
    instance.testsProvider = testsProvider;
  }
}
