/*
 * Fills the tests repository field of an existing RulesReadViewModel under Dagger's
 * MembersInjector contract. The provider passed to the constructor or to create is kept. Each
 * injectMembers call takes one value from it and writes it through the static setter.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.tests.TestsRepository;

public final class RulesReadViewModel_MembersInjector implements MembersInjector<RulesReadViewModel> {
  private final Provider<TestsRepository> testsRepositoryProvider;

  public RulesReadViewModel_MembersInjector(Provider<TestsRepository> testsRepositoryProvider) {
    this.testsRepositoryProvider = testsRepositoryProvider;
  }

  public static MembersInjector<RulesReadViewModel> create(
      Provider<TestsRepository> testsRepositoryProvider) {
    return new RulesReadViewModel_MembersInjector(testsRepositoryProvider);
  }

  @Override
  public void injectMembers(RulesReadViewModel instance) {
    injectTestsRepository(instance, testsRepositoryProvider.get());
  }

  public static void injectTestsRepository(RulesReadViewModel instance,
      TestsRepository testsRepository) {
    // No check is made, so a null from the provider is stored as is.
    instance.testsRepository = testsRepository;
  }
}
