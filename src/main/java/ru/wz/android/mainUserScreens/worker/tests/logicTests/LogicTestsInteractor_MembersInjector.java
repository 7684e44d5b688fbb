/*
 * Dagger members injector that sets the interactor's testsProvider field from the given provider.
 * It asks the provider for a value on each injectMembers call. The static injectTestsProvider sets
 * the field directly without an injector instance.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.TestsProvider;

public final class LogicTestsInteractor_MembersInjector implements MembersInjector<LogicTestsInteractor> {
  private final Provider<TestsProvider> testsProvider;

  public LogicTestsInteractor_MembersInjector(Provider<TestsProvider> testsProvider) {
    this.testsProvider = testsProvider;
  }

  public static MembersInjector<LogicTestsInteractor> create(Provider<TestsProvider> testsProvider) {
    return new LogicTestsInteractor_MembersInjector(testsProvider);
  }

  @Override
  public void injectMembers(LogicTestsInteractor instance) {
    injectTestsProvider(instance, testsProvider.get());
  }

  public static void injectTestsProvider(LogicTestsInteractor instance, TestsProvider testsProvider) {
    instance.testsProvider = testsProvider;
  }
}
