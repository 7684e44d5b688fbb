/*
 * Builds DescriptionViewModel instances by holding one Provider for each constructor argument and
 * resolving the Application, CreateOrderRepository and SettingsRepository only when get() runs.
 * The static create method wraps given providers in a new factory. The static newInstance makes
 * the constructor call, so get() and direct callers share one construction path.
 */
package ru.wz.android.orders.createOrder.pages.descriptionPage;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class DescriptionViewModel_Factory implements Factory<DescriptionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public DescriptionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Each call asks every provider again and returns a new view model; whether the dependencies are
   * shared across view models is decided by the providers' scoping, not here.
   */
  @Override
  public DescriptionViewModel get() {
    return newInstance(applicationProvider.get(), createOrderRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static DescriptionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DescriptionViewModel_Factory(applicationProvider, createOrderRepositoryProvider, settingsRepositoryProvider);
  }

  public static DescriptionViewModel newInstance(Application application,
      CreateOrderRepository createOrderRepository, SettingsRepository settingsRepository) {
    return new DescriptionViewModel(application, createOrderRepository, settingsRepository);
  }
}
