/*
 * Builds IncreasePriceLackMoneyPayViewModel objects from three per-call values (orderId,
 * lackMoney, raisePriceSum) plus the application and two repositories taken from stored providers.
 * create() and the constructor only keep the providers; nothing is resolved until get(), which
 * passes everything to newInstance().
 */
package ru.wz.android.orders.order.lackMoney;

import android.app.Application;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class IncreasePriceLackMoneyPayViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public IncreasePriceLackMoneyPayViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Resolves each provider again on every call, in application, finances, settings order, so each
   * call constructs a new view model with whatever instances the providers return at that moment.
   */
  public IncreasePriceLackMoneyPayViewModel get(int orderId, float lackMoney,
      int raisePriceSum) {
    return newInstance(orderId, lackMoney, raisePriceSum, applicationProvider.get(), financesRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static IncreasePriceLackMoneyPayViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new IncreasePriceLackMoneyPayViewModel_Factory(applicationProvider, financesRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Calls the constructor directly without providers; arguments must keep the constructor's order,
   * with the three runtime values first and the dependencies after.
   */
  public static IncreasePriceLackMoneyPayViewModel newInstance(int orderId, float lackMoney,
      int raisePriceSum, Application application, FinancesRepository financesRepository,
      SettingsRepository settingsRepository) {
    return new IncreasePriceLackMoneyPayViewModel(orderId, lackMoney, raisePriceSum, application, financesRepository, settingsRepository);
  }
}
