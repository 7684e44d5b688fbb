/*
 * Builds DepositMethodsViewModel instances for Dagger. get resolves a FinancesRepository from the
 * stored provider and passes it to newInstance, which calls the view model's constructor, so each
 * call yields a new view model. create is a static shortcut for the constructor.
 */
package ru.wz.android.finances.refill.depositMethods;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;

public final class DepositMethodsViewModel_Factory implements Factory<DepositMethodsViewModel> {
  private final Provider<FinancesRepository> financesRepositoryProvider;

  public DepositMethodsViewModel_Factory(
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  @Override
  public DepositMethodsViewModel get() {
    // The repository is fetched at call time, not when the factory is built, so the provider's
    // scoping decides whether view models share one repository.
    return newInstance(financesRepositoryProvider.get());
  }

  public static DepositMethodsViewModel_Factory create(
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new DepositMethodsViewModel_Factory(financesRepositoryProvider);
  }

  public static DepositMethodsViewModel newInstance(FinancesRepository financesRepository) {
    return new DepositMethodsViewModel(financesRepository);
  }
}
