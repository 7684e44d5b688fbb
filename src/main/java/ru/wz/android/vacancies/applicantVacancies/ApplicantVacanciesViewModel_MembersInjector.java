/*
 * Fills the two repository fields of an ApplicantVacanciesViewModel for Dagger's members
 * injection. The two providers are held from construction. Each injectMembers call pulls one value
 * from each provider and hands it to the static setters. Those setters write the view model's
 * fields directly, so the fields cannot be private.
 */
package ru.wz.android.vacancies.applicantVacancies;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;

public final class ApplicantVacanciesViewModel_MembersInjector implements MembersInjector<ApplicantVacanciesViewModel> {
  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ApplicantVacanciesViewModel_MembersInjector(
      Provider<VacanciesRepository> vacanciesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<ApplicantVacanciesViewModel> create(
      Provider<VacanciesRepository> vacanciesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ApplicantVacanciesViewModel_MembersInjector(vacanciesRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Each call asks both providers again, so whether view models share instances depends on how the
   * bindings are scoped. A null instance fails with a NullPointerException only after the first
   * get() has run.
   */
  @Override
  public void injectMembers(ApplicantVacanciesViewModel instance) {
    injectVacanciesRepository(instance, vacanciesRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static void injectVacanciesRepository(ApplicantVacanciesViewModel instance,
      VacanciesRepository vacanciesRepository) {
    instance.vacanciesRepository = vacanciesRepository;
  }

  public static void injectSettingsRepository(ApplicantVacanciesViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
