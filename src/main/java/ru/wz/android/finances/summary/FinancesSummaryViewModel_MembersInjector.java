/*
 * Fills the FinancesRepository field of a FinancesSummaryViewModel under Dagger's MembersInjector
 * contract, with create as a static shortcut for the constructor.
 */
package ru.wz.android.finances.summary;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;

public final class FinancesSummaryViewModel_MembersInjector implements MembersInjector<FinancesSummaryViewModel> {
  private final Provider<FinancesRepository> financesRepositoryProvider;

  public FinancesSummaryViewModel_MembersInjector(
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  public static MembersInjector<FinancesSummaryViewModel> create(
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new FinancesSummaryViewModel_MembersInjector(financesRepositoryProvider);
  }

  @Override
  public void injectMembers(FinancesSummaryViewModel instance) {
    // The repository is fetched at injection time and not when this injector is built, so nothing
    // is resolved until an instance is injected.
    injectFinancesRepository(instance, financesRepositoryProvider.get());
  }

  public static void injectFinancesRepository(FinancesSummaryViewModel instance,
      FinancesRepository financesRepository) {
    // Can be used on its own with a repository already in hand, but the target field must be
    // reachable from this package.
    instance.financesRepository = financesRepository;
  }
}
