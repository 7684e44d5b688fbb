/*
 * Sets the tests repository field of an existing QuestionPageViewModel under Dagger's
 * MembersInjector contract. The constructor and create both just store the provider for later.
 * Each injectMembers call fetches one value and hands it to the static setter.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests.pages;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.tests.TestsRepository;

public final class QuestionPageViewModel_MembersInjector implements MembersInjector<QuestionPageViewModel> {
  private final Provider<TestsRepository> testsRepositoryProvider;

  public QuestionPageViewModel_MembersInjector(Provider<TestsRepository> testsRepositoryProvider) {
    this.testsRepositoryProvider = testsRepositoryProvider;
  }

  public static MembersInjector<QuestionPageViewModel> create(
      Provider<TestsRepository> testsRepositoryProvider) {
    return new QuestionPageViewModel_MembersInjector(testsRepositoryProvider);
  }

  @Override
  public void injectMembers(QuestionPageViewModel instance) {
    injectTestsRepository(instance, testsRepositoryProvider.get());
  }

  public static void injectTestsRepository(QuestionPageViewModel instance,
      TestsRepository testsRepository) {
    // The setter is static, so code that already holds a repository can fill this field without
    // building an injector.
    instance.testsRepository = testsRepository;
  }
}
