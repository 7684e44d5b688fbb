/*
 * Builds ApplicantVacanciesViewModel instances for Dagger. The constructor keeps two providers,
 * and get() pulls one VacanciesRepository and one SettingsRepository from them and hands both to
 * newInstance, which calls the view model constructor. The static create is a shortcut for the
 * constructor, and newInstance can be called directly when the repositories are already in hand.
 */
package ru.wz.android.vacancies.applicantVacancies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;

public final class ApplicantVacanciesViewModel_Factory implements Factory<ApplicantVacanciesViewModel> {
  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ApplicantVacanciesViewModel_Factory(
      Provider<VacanciesRepository> vacanciesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ApplicantVacanciesViewModel get() {
    // Providers are read on each call rather than when the factory is built, so each view model
    // gets whatever instance the provider yields at that moment.
    return newInstance(vacanciesRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static ApplicantVacanciesViewModel_Factory create(
      Provider<VacanciesRepository> vacanciesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ApplicantVacanciesViewModel_Factory(vacanciesRepositoryProvider, settingsRepositoryProvider);
  }

  public static ApplicantVacanciesViewModel newInstance(VacanciesRepository vacanciesRepository,
      SettingsRepository settingsRepository) {
    return new ApplicantVacanciesViewModel(vacanciesRepository, settingsRepository);
  }
}
