/*
 * Sets the tests repository field of an existing RulesViewModel as a Dagger MembersInjector. The
 * stored provider is asked for one value per injectMembers call, and the static setter writes it
 * straight into the field.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.tests.TestsRepository;

public final class RulesViewModel_MembersInjector implements MembersInjector<RulesViewModel> {
  private final Provider<TestsRepository> testsRepositoryProvider;

  public RulesViewModel_MembersInjector(Provider<TestsRepository> testsRepositoryProvider) {
    this.testsRepositoryProvider = testsRepositoryProvider;
  }

  public static MembersInjector<RulesViewModel> create(
      Provider<TestsRepository> testsRepositoryProvider) {
    return new RulesViewModel_MembersInjector(testsRepositoryProvider);
  }

  @Override
  public void injectMembers(RulesViewModel instance) {
    // If get() throws, the exception reaches the caller and the field keeps its previous value.
    injectTestsRepository(instance, testsRepositoryProvider.get());
  }

  public static void injectTestsRepository(RulesViewModel instance, TestsRepository testsRepository) {
    instance.testsRepository = testsRepository;
  }
}
