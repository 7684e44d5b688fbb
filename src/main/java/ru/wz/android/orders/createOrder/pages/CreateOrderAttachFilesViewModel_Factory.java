/*
 * Builds CreateOrderAttachFilesViewModel instances for the dependency graph by holding one
 * Provider for each constructor argument and resolving all three only when get() is called. The
 * static create method wraps given providers in a new factory. The static newInstance makes the
 * actual constructor call, so get() and any caller that already has the three objects share one
 * construction path.
 */
package ru.wz.android.orders.createOrder.pages;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class CreateOrderAttachFilesViewModel_Factory implements Factory<CreateOrderAttachFilesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public CreateOrderAttachFilesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Every call asks each provider again, so whether the Application and repositories are shared
   * between view models depends on how those providers are scoped, not on this factory; each call
   * returns a new view model.
   */
  @Override
  public CreateOrderAttachFilesViewModel get() {
    return newInstance(applicationProvider.get(), createOrderRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static CreateOrderAttachFilesViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new CreateOrderAttachFilesViewModel_Factory(applicationProvider, createOrderRepositoryProvider, settingsRepositoryProvider);
  }

  public static CreateOrderAttachFilesViewModel newInstance(Application application,
      CreateOrderRepository createOrderRepository, SettingsRepository settingsRepository) {
    return new CreateOrderAttachFilesViewModel(application, createOrderRepository, settingsRepository);
  }
}
