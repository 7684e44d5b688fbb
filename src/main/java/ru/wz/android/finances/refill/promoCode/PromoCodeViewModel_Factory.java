/*
 * Builds PromoCodeViewModel instances for Dagger from two providers, one for the Application and
 * one for a FinancesRepository. get resolves both and passes them to newInstance in that order,
 * matching the view model's constructor. create is a static shortcut for the constructor.
 */
package ru.wz.android.finances.refill.promoCode;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;

public final class PromoCodeViewModel_Factory implements Factory<PromoCodeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  public PromoCodeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  @Override
  public PromoCodeViewModel get() {
    // Both providers are read on each call, so each get returns a new view model with whatever
    // instances the providers hand out at that moment.
    return newInstance(applicationProvider.get(), financesRepositoryProvider.get());
  }

  public static PromoCodeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new PromoCodeViewModel_Factory(applicationProvider, financesRepositoryProvider);
  }

  public static PromoCodeViewModel newInstance(Application application,
      FinancesRepository financesRepository) {
    return new PromoCodeViewModel(application, financesRepository);
  }
}
