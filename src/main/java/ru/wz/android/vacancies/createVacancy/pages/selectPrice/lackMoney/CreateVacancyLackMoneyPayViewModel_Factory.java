/*
 * Builds CreateVacancyLackMoneyPayViewModel instances from two per-call values, a vacancy id and a
 * lacking money amount, plus three dependencies taken from providers. The providers are stored at
 * construction and only queried inside get. Each get call therefore obtains whatever instance its
 * provider returns. The caller's arguments pass unchanged through get to newInstance, which calls
 * the view model constructor with the two runtime values first and the three dependencies after
 * them.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectPrice.lackMoney;

import android.app.Application;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class CreateVacancyLackMoneyPayViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public CreateVacancyLackMoneyPayViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Resolves all three providers on every call and does not check the arguments, so get(7, 150.5f)
   * yields a view model built with exactly 7 and 150.5f.
   */
  public CreateVacancyLackMoneyPayViewModel get(int vacancyId, float lackMoney) {
    return newInstance(vacancyId, lackMoney, applicationProvider.get(), financesRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Only stores the three providers; none of them is queried until get runs.
   */
  public static CreateVacancyLackMoneyPayViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new CreateVacancyLackMoneyPayViewModel_Factory(applicationProvider, financesRepositoryProvider, settingsRepositoryProvider);
  }

  public static CreateVacancyLackMoneyPayViewModel newInstance(int vacancyId, float lackMoney,
      Application application, FinancesRepository financesRepository,
      SettingsRepository settingsRepository) {
    return new CreateVacancyLackMoneyPayViewModel(vacancyId, lackMoney, application, financesRepository, settingsRepository);
  }
}
