/*
 * Sets the tests repository field of an existing RulesTestViewModel as a Dagger MembersInjector.
 * The provider is stored up front, and each injectMembers call takes one value from it and passes
 * it to the static setter.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.tests.TestsRepository;

public final class RulesTestViewModel_MembersInjector implements MembersInjector<RulesTestViewModel> {
  private final Provider<TestsRepository> testsRepositoryProvider;

  public RulesTestViewModel_MembersInjector(Provider<TestsRepository> testsRepositoryProvider) {
    this.testsRepositoryProvider = testsRepositoryProvider;
  }

  public static MembersInjector<RulesTestViewModel> create(
      Provider<TestsRepository> testsRepositoryProvider) {
    return new RulesTestViewModel_MembersInjector(testsRepositoryProvider);
  }

  @Override
  public void injectMembers(RulesTestViewModel instance) {
    // Calling this again on the same instance fetches a new value from the provider and overwrites
    // the field.
    injectTestsRepository(instance, testsRepositoryProvider.get());
  }

  public static void injectTestsRepository(RulesTestViewModel instance,
      TestsRepository testsRepository) {
    // Direct write that needs the field visible from this package.
    instance.testsRepository = testsRepository;
  }
}
