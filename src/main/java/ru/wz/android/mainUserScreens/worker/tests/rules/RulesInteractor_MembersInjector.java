/*
 * Dagger members injector that sets RulesInteractor's testsProvider field from a provider. create
 * builds the injector, and injectMembers fetches a value from the provider for each instance it
 * injects.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.TestsProvider;

public final class RulesInteractor_MembersInjector implements MembersInjector<RulesInteractor> {
  private final Provider<TestsProvider> testsProvider;

  public RulesInteractor_MembersInjector(Provider<TestsProvider> testsProvider) {
    this.testsProvider = testsProvider;
  }

  public static MembersInjector<RulesInteractor> create(
      Provider<TestsProvider> testsProvider) {
    return new RulesInteractor_MembersInjector(testsProvider);
  }

  @Override
  public void injectMembers(RulesInteractor instance) {
    injectTestsProvider(instance, testsProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is possible because the injector sits in the
   * same package.
   */
  public static void injectTestsProvider(RulesInteractor instance, TestsProvider testsProvider) {
    instance.testsProvider = testsProvider;
  }
}
