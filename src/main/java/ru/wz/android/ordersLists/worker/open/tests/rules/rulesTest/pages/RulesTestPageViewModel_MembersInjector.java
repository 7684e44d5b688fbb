/*
 * Fills the tests repository field of an existing RulesTestPageViewModel under Dagger's
 * MembersInjector contract. The constructor and create only keep the provider. Each injectMembers
 * call fetches one value and writes it through the static setter, which can also be used alone.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.pages;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.tests.TestsRepository;

public final class RulesTestPageViewModel_MembersInjector implements MembersInjector<RulesTestPageViewModel> {
  /**
   * Held as a provider so nothing is fetched until injectMembers runs.
   */
  private final Provider<TestsRepository> testsRepositoryProvider;

  public RulesTestPageViewModel_MembersInjector(
      Provider<TestsRepository> testsRepositoryProvider) {
    this.testsRepositoryProvider = testsRepositoryProvider;
  }

  public static MembersInjector<RulesTestPageViewModel> create(
      Provider<TestsRepository> testsRepositoryProvider) {
    return new RulesTestPageViewModel_MembersInjector(testsRepositoryProvider);
  }

  @Override
  public void injectMembers(RulesTestPageViewModel instance) {
    injectTestsRepository(instance, testsRepositoryProvider.get());
  }

  public static void injectTestsRepository(RulesTestPageViewModel instance,
      TestsRepository testsRepository) {
    // Whatever the provider returned, null included, is stored without a check.
    instance.testsRepository = testsRepository;
  }
}
