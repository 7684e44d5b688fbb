/*
 * Creates PriceViewModel objects from four providers: the Application plus the session, settings
 * and order-creation repositories. Dagger obtains the factory through create, and each get then
 * resolves every provider and hands the results to newInstance, the single construction point.
 */
package ru.wz.android.orders.createOrder.pages.pricePage;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class PriceViewModel_Factory implements Factory<PriceViewModel> {
  /**
   * The providers are stored rather than resolved here, so nothing is looked up until a view model
   * is actually built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  public PriceViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
  }

  @Override
  public PriceViewModel get() {
    // Providers are resolved left to right in constructor order, and each call produces a new
    // PriceViewModel; a scoped binding would hand the same repository to every call.
    return newInstance(applicationProvider.get(), sessionRepositoryProvider.get(), settingsRepositoryProvider.get(), createOrderRepositoryProvider.get());
  }

  public static PriceViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider) {
    return new PriceViewModel_Factory(applicationProvider, sessionRepositoryProvider, settingsRepositoryProvider, createOrderRepositoryProvider);
  }

  /**
   * Adding or reordering a constructor parameter means updating this method, get, create and the
   * fields together, or the factory will no longer match PriceViewModel.
   */
  public static PriceViewModel newInstance(Application application,
      SessionRepository sessionRepository, SettingsRepository settingsRepository,
      CreateOrderRepository createOrderRepository) {
    return new PriceViewModel(application, sessionRepository, settingsRepository, createOrderRepository);
  }
}
