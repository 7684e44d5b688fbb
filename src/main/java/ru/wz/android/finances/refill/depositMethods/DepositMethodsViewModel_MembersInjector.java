/*
 * Fills the FinancesRepository field of a DepositMethodsViewModel under Dagger's MembersInjector
 * contract. The provider is stored at construction and is queried only when injectMembers runs.
 */
package ru.wz.android.finances.refill.depositMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;

public final class DepositMethodsViewModel_MembersInjector implements MembersInjector<DepositMethodsViewModel> {
  private final Provider<FinancesRepository> financesRepositoryProvider;

  public DepositMethodsViewModel_MembersInjector(
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  public static MembersInjector<DepositMethodsViewModel> create(
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new DepositMethodsViewModel_MembersInjector(financesRepositoryProvider);
  }

  @Override
  public void injectMembers(DepositMethodsViewModel instance) {
    // The provider is asked again on every call, so whether injected instances share one
    // repository depends on how the provider is bound.
    injectFinancesRepository(instance, financesRepositoryProvider.get());
  }

  public static void injectFinancesRepository(DepositMethodsViewModel instance,
      FinancesRepository financesRepository) {
    // Writes the field directly, so the field must be non-private and in this package. No null
    // check is made.
    instance.financesRepository = financesRepository;
  }
}
