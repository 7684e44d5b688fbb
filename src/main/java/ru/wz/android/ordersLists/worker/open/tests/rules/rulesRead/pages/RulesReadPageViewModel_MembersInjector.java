/*
 * Fills the tests repository field of an existing RulesReadPageViewModel under Dagger's
 * MembersInjector contract. The constructor and create only store the provider. The value is
 * fetched later, once per injectMembers call, and written by the static setter.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.pages;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.tests.TestsRepository;

public final class RulesReadPageViewModel_MembersInjector implements MembersInjector<RulesReadPageViewModel> {
  /**
   * Kept as a provider so the value is resolved at injection time, not when this injector is
   * built.
   */
  private final Provider<TestsRepository> testsRepositoryProvider;

  public RulesReadPageViewModel_MembersInjector(
      Provider<TestsRepository> testsRepositoryProvider) {
    this.testsRepositoryProvider = testsRepositoryProvider;
  }

  public static MembersInjector<RulesReadPageViewModel> create(
      Provider<TestsRepository> testsRepositoryProvider) {
    return new RulesReadPageViewModel_MembersInjector(testsRepositoryProvider);
  }

  @Override
  public void injectMembers(RulesReadPageViewModel instance) {
    injectTestsRepository(instance, testsRepositoryProvider.get());
  }

  public static void injectTestsRepository(RulesReadPageViewModel instance,
      TestsRepository testsRepository) {
    instance.testsRepository = testsRepository;
  }
}
