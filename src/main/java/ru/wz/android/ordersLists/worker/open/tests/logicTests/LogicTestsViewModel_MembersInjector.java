/*
 * Sets the tests repository field of an existing LogicTestsViewModel as a Dagger MembersInjector.
 * The provider is kept at construction and queried once per injectMembers call. Injecting the same
 * instance twice therefore fetches from the provider twice and overwrites the field.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.tests.TestsRepository;

public final class LogicTestsViewModel_MembersInjector implements MembersInjector<LogicTestsViewModel> {
  private final Provider<TestsRepository> testsRepositoryProvider;

  public LogicTestsViewModel_MembersInjector(Provider<TestsRepository> testsRepositoryProvider) {
    this.testsRepositoryProvider = testsRepositoryProvider;
  }

  public static MembersInjector<LogicTestsViewModel> create(
      Provider<TestsRepository> testsRepositoryProvider) {
    return new LogicTestsViewModel_MembersInjector(testsRepositoryProvider);
  }

  @Override
  public void injectMembers(LogicTestsViewModel instance) {
    injectTestsRepository(instance, testsRepositoryProvider.get());
  }

  public static void injectTestsRepository(LogicTestsViewModel instance,
      TestsRepository testsRepository) {
    // Plain field write, so the field must be visible from this package.
    instance.testsRepository = testsRepository;
  }
}
