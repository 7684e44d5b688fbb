/*
 * Fills FinancesFeedInteractor's two injected fields from Dagger providers. create builds an
 * injector, and injectMembers pulls a value from each provider at call time.
 */
package ru.wz.android.finances;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FinancesProvider;
import ru.wz.android.data.finances.FinancesRepository;

public final class FinancesFeedInteractor_MembersInjector implements MembersInjector<FinancesFeedInteractor> {
  private final Provider<FinancesProvider> financesProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  public FinancesFeedInteractor_MembersInjector(Provider<FinancesProvider> financesProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.financesProvider = financesProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  public static MembersInjector<FinancesFeedInteractor> create(
      Provider<FinancesProvider> financesProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new FinancesFeedInteractor_MembersInjector(financesProvider, financesRepositoryProvider);
  }

  @Override
  public void injectMembers(FinancesFeedInteractor instance) {
    // get() runs on every injectMembers call, so what the field receives depends on the provider's
    // scoping; the finances provider is assigned before the repository.
    injectFinancesProvider(instance, financesProvider.get());
    injectFinancesRepository(instance, financesRepositoryProvider.get());
  }

  /**
   * Static setters assign one field directly, so a value can be injected without going through a
   * provider.
   */
  public static void injectFinancesProvider(FinancesFeedInteractor instance,
      FinancesProvider financesProvider) {
    instance.financesProvider = financesProvider;
  }

  public static void injectFinancesRepository(FinancesFeedInteractor instance,
      FinancesRepository financesRepository) {
    instance.financesRepository = financesRepository;
  }
}
