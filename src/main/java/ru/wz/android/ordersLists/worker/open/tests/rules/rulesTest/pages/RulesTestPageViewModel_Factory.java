/*
 * Builds RulesTestPageViewModel instances from a page number given by the caller and a
 * TestsRepository drawn from a Dagger provider.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.pages;

import javax.inject.Provider;

import ru.wz.android.data.tests.TestsRepository;

public final class RulesTestPageViewModel_Factory {
  private final Provider<TestsRepository> testsRepositoryProvider;

  public RulesTestPageViewModel_Factory(Provider<TestsRepository> testsRepositoryProvider) {
    this.testsRepositoryProvider = testsRepositoryProvider;
  }

  /**
   * Fetches a repository from the provider on each call and pairs it with the caller's page
   * number, so two pages get separate view models.
   */
  public RulesTestPageViewModel get(int pageNumber) {
    return newInstance(pageNumber, testsRepositoryProvider.get());
  }

  public static RulesTestPageViewModel_Factory create(
      Provider<TestsRepository> testsRepositoryProvider) {
    return new RulesTestPageViewModel_Factory(testsRepositoryProvider);
  }

  public static RulesTestPageViewModel newInstance(int pageNumber,
      TestsRepository testsRepository) {
    return new RulesTestPageViewModel(pageNumber, testsRepository);
  }
}
