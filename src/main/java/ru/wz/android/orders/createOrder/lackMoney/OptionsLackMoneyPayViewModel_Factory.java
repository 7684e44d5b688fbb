/*
 * Builds OptionsLackMoneyPayViewModel instances from three caller values (orderId, lackMoney and a
 * list of OrderOptionSetting) and from an Application, a FinancesRepository and a
 * SettingsRepository resolved from stored Providers. get resolves the providers again on every
 * call and passes all six arguments to newInstance. newInstance is the only place here that calls
 * the view model constructor.
 */
package ru.wz.android.orders.createOrder.lackMoney;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.settings.models.OrderOptionSetting;

public final class OptionsLackMoneyPayViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public OptionsLackMoneyPayViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * The options list is passed on as the same reference, without copying and without checks for
   * null or emptiness, so a caller that changes the list afterwards changes what the view model
   * received.
   */
  public OptionsLackMoneyPayViewModel get(int orderId, float lackMoney,
      List<OrderOptionSetting> options) {
    return newInstance(orderId, lackMoney, options, applicationProvider.get(), financesRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor: it stores the providers and resolves none of them.
   */
  public static OptionsLackMoneyPayViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new OptionsLackMoneyPayViewModel_Factory(applicationProvider, financesRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Takes resolved dependencies directly and passes them to the view model constructor in the same
   * positional order.
   */
  public static OptionsLackMoneyPayViewModel newInstance(int orderId, float lackMoney,
      List<OrderOptionSetting> options, Application application,
      FinancesRepository financesRepository, SettingsRepository settingsRepository) {
    return new OptionsLackMoneyPayViewModel(orderId, lackMoney, options, application, financesRepository, settingsRepository);
  }
}
