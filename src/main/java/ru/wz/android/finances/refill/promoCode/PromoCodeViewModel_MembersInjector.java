/*
 * Fills the FinancesRepository field of a PromoCodeViewModel under Dagger's MembersInjector
 * contract, and resolves the repository from the stored provider only when injectMembers is
 * called.
 */
package ru.wz.android.finances.refill.promoCode;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;

public final class PromoCodeViewModel_MembersInjector implements MembersInjector<PromoCodeViewModel> {
  private final Provider<FinancesRepository> financesRepositoryProvider;

  public PromoCodeViewModel_MembersInjector(Provider<FinancesRepository> financesRepositoryProvider) {
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  public static MembersInjector<PromoCodeViewModel> create(
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new PromoCodeViewModel_MembersInjector(financesRepositoryProvider);
  }

  @Override
  public void injectMembers(PromoCodeViewModel instance) {
    // Delegates to the static setter, so injection and direct calls assign the field the same way.
    injectFinancesRepository(instance, financesRepositoryProvider.get());
  }

  public static void injectFinancesRepository(PromoCodeViewModel instance,
      FinancesRepository financesRepository) {
    // This is a plain field store with no null check, so a null from the provider is stored as it
    // is.
    instance.financesRepository = financesRepository;
  }
}
