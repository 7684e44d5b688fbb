/*
 * Builds ApproveTipsLackMoneyPayViewModel from four values supplied by the caller plus three
 * dependencies read from providers at call time. ApproveTipsLackMoneyPayViewModel_Factory_Impl
 * calls get. get fetches the application and both repositories from their providers and hands
 * everything to newInstance, which holds the only constructor call. The class does not implement
 * Dagger's Factory, because orderId, tips, hideOrder and lackMoney cannot come from the graph.
 */
package ru.wz.android.orders.controlOrder.approve.lackMoney;

import android.app.Application;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class ApproveTipsLackMoneyPayViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ApproveTipsLackMoneyPayViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Every call asks each provider again and builds a new view model. Whether the repositories are
   * shared between view models therefore depends on how their providers are scoped, not on this
   * class.
   */
  public ApproveTipsLackMoneyPayViewModel get(int orderId, Float tips, Boolean hideOrder,
      float lackMoney) {
    return newInstance(orderId, tips, hideOrder, lackMoney, applicationProvider.get(), financesRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static ApproveTipsLackMoneyPayViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ApproveTipsLackMoneyPayViewModel_Factory(applicationProvider, financesRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Argument order must match the view model constructor exactly. The boxed tips and hideOrder are
   * passed through unchanged, null included.
   */
  public static ApproveTipsLackMoneyPayViewModel newInstance(int orderId, Float tips,
      Boolean hideOrder, float lackMoney, Application app,
      FinancesRepository financesRepository, SettingsRepository settingsRepository) {
    return new ApproveTipsLackMoneyPayViewModel(orderId, tips, hideOrder, lackMoney, app, financesRepository, settingsRepository);
  }
}
