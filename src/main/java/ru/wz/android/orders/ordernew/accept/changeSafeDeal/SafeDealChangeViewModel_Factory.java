/*
 * Supplies SafeDealChangeViewModel instances through Dagger's Factory interface. Unlike the order
 * view model factories, get takes no argument and needs only a FinancesRepository from its
 * provider.
 */
package ru.wz.android.orders.ordernew.accept.changeSafeDeal;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;

public final class SafeDealChangeViewModel_Factory implements Factory<SafeDealChangeViewModel> {
  private final Provider<FinancesRepository> financesRepositoryProvider;

  public SafeDealChangeViewModel_Factory(
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  /**
   * Reads the provider and constructs a new view model on every call, so two calls yield two
   * distinct view models.
   */
  @Override
  public SafeDealChangeViewModel get() {
    return newInstance(financesRepositoryProvider.get());
  }

  public static SafeDealChangeViewModel_Factory create(
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new SafeDealChangeViewModel_Factory(financesRepositoryProvider);
  }

  public static SafeDealChangeViewModel newInstance(FinancesRepository financesRepository) {
    return new SafeDealChangeViewModel(financesRepository);
  }
}
