/*
 * Sets the single finance repository field of a FinancesFeedViewModel from a Dagger provider
 * captured at construction. injectMembers pulls one value from the provider and writes it through
 * the static setter, which can also be called directly.
 */
package ru.wz.android.finances.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;

public final class FinancesFeedViewModel_MembersInjector implements MembersInjector<FinancesFeedViewModel> {
  private final Provider<FinancesRepository> financesRepositoryProvider;

  public FinancesFeedViewModel_MembersInjector(
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  public static MembersInjector<FinancesFeedViewModel> create(
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new FinancesFeedViewModel_MembersInjector(financesRepositoryProvider);
  }

  @Override
  public void injectMembers(FinancesFeedViewModel instance) {
    // A new get() happens on every injection, so two view models share an instance only if the
    // provider returns the same one.
    injectFinancesRepository(instance, financesRepositoryProvider.get());
  }

  public static void injectFinancesRepository(FinancesFeedViewModel instance,
      FinancesRepository financesRepository) {
    instance.financesRepository = financesRepository;
  }
}
