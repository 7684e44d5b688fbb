/*
 * Builds CreateOrderLackMoneyPayViewModel instances from three caller values (orderId, lackMoney
 * and forceSaveCard) and from an Application, a FinancesRepository and a SettingsRepository taken
 * from stored Providers. get resolves each provider again on every call and passes all six
 * arguments to newInstance. newInstance is the only place here that calls the view model
 * constructor. Caller values come first in both methods.
 */
package ru.wz.android.orders.createOrder.lackMoney;

import android.app.Application;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class CreateOrderLackMoneyPayViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public CreateOrderLackMoneyPayViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * lackMoney is passed on as the same float, with no rounding, sign check or range check here.
   */
  public CreateOrderLackMoneyPayViewModel get(int orderId, float lackMoney,
      boolean forceSaveCard) {
    return newInstance(orderId, lackMoney, forceSaveCard, applicationProvider.get(), financesRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor: it only stores the three providers.
   */
  public static CreateOrderLackMoneyPayViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new CreateOrderLackMoneyPayViewModel_Factory(applicationProvider, financesRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Takes resolved dependencies directly and passes them to the view model constructor in the same
   * order.
   */
  public static CreateOrderLackMoneyPayViewModel newInstance(int orderId, float lackMoney,
      boolean forceSaveCard, Application application, FinancesRepository financesRepository,
      SettingsRepository settingsRepository) {
    return new CreateOrderLackMoneyPayViewModel(orderId, lackMoney, forceSaveCard, application, financesRepository, settingsRepository);
  }
}
