/*
 * Builds QuestionPageViewModel instances by pairing a caller-supplied question position with a
 * TestsRepository fetched from a provider at each call.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests.pages;

import javax.inject.Provider;

import ru.wz.android.data.tests.TestsRepository;

public final class QuestionPageViewModel_Factory {
  private final Provider<TestsRepository> testsRepositoryProvider;

  public QuestionPageViewModel_Factory(Provider<TestsRepository> testsRepositoryProvider) {
    this.testsRepositoryProvider = testsRepositoryProvider;
  }

  /**
   * Fetches a repository from the provider on every call, so the provider's scope decides whether
   * several view models share one repository.
   */
  public QuestionPageViewModel get(int questionPosition) {
    return newInstance(questionPosition, testsRepositoryProvider.get());
  }

  public static QuestionPageViewModel_Factory create(
      Provider<TestsRepository> testsRepositoryProvider) {
    return new QuestionPageViewModel_Factory(testsRepositoryProvider);
  }

  public static QuestionPageViewModel newInstance(int questionPosition,
      TestsRepository testsRepository) {
    return new QuestionPageViewModel(questionPosition, testsRepository);
  }
}
