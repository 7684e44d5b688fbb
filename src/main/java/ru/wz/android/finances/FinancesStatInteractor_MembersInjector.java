/*
 * Fills the two injectable fields of FinancesStatInteractor, taking each value from its own
 * Provider when injection runs. create only wraps the two providers. injectMembers pulls one
 * instance from each provider and hands it to the matching static setter. The setters can also be
 * called directly to set a single field.
 */
package ru.wz.android.finances;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FinancesProvider;
import ru.wz.android.data.finances.FinancesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinancesStatInteractor_MembersInjector implements MembersInjector<FinancesStatInteractor> {
  private final Provider<FinancesProvider> financesProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  public FinancesStatInteractor_MembersInjector(Provider<FinancesProvider> financesProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.financesProvider = financesProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  public static MembersInjector<FinancesStatInteractor> create(
      Provider<FinancesProvider> financesProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new FinancesStatInteractor_MembersInjector(financesProvider, financesRepositoryProvider);
  }

  @Override
  public void injectMembers(FinancesStatInteractor instance) {
    // get() is called on every injection, so whether two interactors share an instance depends on
    // how the providers are scoped.
    injectFinancesProvider(instance, financesProvider.get());
    injectFinancesRepository(instance, financesRepositoryProvider.get());
  }

  public static void injectFinancesProvider(FinancesStatInteractor instance,
      FinancesProvider financesProvider) {
    instance.financesProvider = financesProvider;
  }

  public static void injectFinancesRepository(FinancesStatInteractor instance,
      FinancesRepository financesRepository) {
    instance.financesRepository = financesRepository;
  }
}
