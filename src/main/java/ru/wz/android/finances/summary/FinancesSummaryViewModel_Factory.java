/*
 * Builds FinancesSummaryViewModel instances for Dagger from a single finances repository. The
 * provider is stored once, and each get call resolves it again before passing the repository to
 * newInstance.
 */
package ru.wz.android.finances.summary;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;

public final class FinancesSummaryViewModel_Factory implements Factory<FinancesSummaryViewModel> {
  private final Provider<FinancesRepository> financesRepositoryProvider;

  public FinancesSummaryViewModel_Factory(
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  @Override
  public FinancesSummaryViewModel get() {
    // Whether view models share one repository depends on how that binding is scoped.
    return newInstance(financesRepositoryProvider.get());
  }

  public static FinancesSummaryViewModel_Factory create(
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new FinancesSummaryViewModel_Factory(financesRepositoryProvider);
  }

  /**
   * This is static so a caller holding a repository can build the view model directly.
   */
  public static FinancesSummaryViewModel newInstance(FinancesRepository financesRepository) {
    return new FinancesSummaryViewModel(financesRepository);
  }
}
