/*
 * Builds FinancesFeedViewModel instances for Dagger from a provider of FinancesRepository. The
 * provider is stored at construction and asked for a repository on every get call, so each call
 * yields a new view model.
 */
package ru.wz.android.finances.feed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinancesFeedViewModel_Factory implements Factory<FinancesFeedViewModel> {
  private final Provider<FinancesRepository> financesRepositoryProvider;

  public FinancesFeedViewModel_Factory(Provider<FinancesRepository> financesRepositoryProvider) {
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  @Override
  public FinancesFeedViewModel get() {
    return newInstance(financesRepositoryProvider.get());
  }

  public static FinancesFeedViewModel_Factory create(
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new FinancesFeedViewModel_Factory(financesRepositoryProvider);
  }

  // Static path that skips the provider and uses the given repository directly.
  public static FinancesFeedViewModel newInstance(FinancesRepository financesRepository) {
    return new FinancesFeedViewModel(financesRepository);
  }
}
