/*
 * Builds RulesReadPageViewModel instances that need a page number supplied at call time, along
 * with a TestsRepository taken from a Dagger provider.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.pages;

import javax.inject.Provider;

import ru.wz.android.data.tests.TestsRepository;

public final class RulesReadPageViewModel_Factory {
  private final Provider<TestsRepository> testsRepositoryProvider;

  public RulesReadPageViewModel_Factory(Provider<TestsRepository> testsRepositoryProvider) {
    this.testsRepositoryProvider = testsRepositoryProvider;
  }

  /**
   * Asks the provider for a repository on every call, so each view model gets whatever instance
   * the provider returns, paired with the caller's page number.
   */
  public RulesReadPageViewModel get(int pageNumber) {
    return newInstance(pageNumber, testsRepositoryProvider.get());
  }

  public static RulesReadPageViewModel_Factory create(
      Provider<TestsRepository> testsRepositoryProvider) {
    return new RulesReadPageViewModel_Factory(testsRepositoryProvider);
  }

  public static RulesReadPageViewModel newInstance(int pageNumber,
      TestsRepository testsRepository) {
    return new RulesReadPageViewModel(pageNumber, testsRepository);
  }
}
