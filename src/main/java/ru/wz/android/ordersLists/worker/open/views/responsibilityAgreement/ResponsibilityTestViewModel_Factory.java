/*
 * Builds ResponsibilityTestViewModel instances for Dagger. Each get() call pulls a
 * ResponsibilityTestRepository from the stored Provider and passes it to the constructor through
 * newInstance. create() wraps a provider in a new factory, and newInstance serves callers that
 * already hold a repository.
 */
package ru.wz.android.ordersLists.worker.open.views.responsibilityAgreement;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.tests.responsibility.ResponsibilityTestRepository;

public final class ResponsibilityTestViewModel_Factory implements Factory<ResponsibilityTestViewModel> {
  /**
   * Kept as a Provider rather than a repository, so the lookup happens at get() time instead of at
   * construction.
   */
  private final Provider<ResponsibilityTestRepository> responsibilityTestRepositoryProvider;

  public ResponsibilityTestViewModel_Factory(
      Provider<ResponsibilityTestRepository> responsibilityTestRepositoryProvider) {
    this.responsibilityTestRepositoryProvider = responsibilityTestRepositoryProvider;
  }

  @Override
  public ResponsibilityTestViewModel get() {
    // Queries the provider on every call, so whether view models share one repository depends on
    // how that provider is scoped.
    return newInstance(responsibilityTestRepositoryProvider.get());
  }

  public static ResponsibilityTestViewModel_Factory create(
      Provider<ResponsibilityTestRepository> responsibilityTestRepositoryProvider) {
    return new ResponsibilityTestViewModel_Factory(responsibilityTestRepositoryProvider);
  }

  public static ResponsibilityTestViewModel newInstance(
      ResponsibilityTestRepository responsibilityTestRepository) {
    return new ResponsibilityTestViewModel(responsibilityTestRepository);
  }
}
