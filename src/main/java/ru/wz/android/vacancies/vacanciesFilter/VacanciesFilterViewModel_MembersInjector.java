/*
 * Injects the two repository fields of a VacanciesFilterViewModel through Dagger's
 * MembersInjector. Both Providers are held from construction. injectMembers draws the
 * VacanciesRepository first and the PreferencesRepository second, and passes each to its own
 * static setter, which assigns one field. The setters are public and static, so they can be used
 * without an injector instance.
 */
package ru.wz.android.vacancies.vacanciesFilter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;

public final class VacanciesFilterViewModel_MembersInjector implements MembersInjector<VacanciesFilterViewModel> {
  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  /**
   * Paired with the vacancies provider. The constructor and create take them in the same order,
   * vacancies then preferences; swapping the arguments would fail to compile only because their
   * types differ.
   */
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public VacanciesFilterViewModel_MembersInjector(
      Provider<VacanciesRepository> vacanciesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<VacanciesFilterViewModel> create(
      Provider<VacanciesRepository> vacanciesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new VacanciesFilterViewModel_MembersInjector(
        vacanciesRepositoryProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(VacanciesFilterViewModel instance) {
    injectVacanciesRepository(instance, vacanciesRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectVacanciesRepository(VacanciesFilterViewModel instance,
      VacanciesRepository vacanciesRepository) {
    instance.vacanciesRepository = vacanciesRepository;
  }

  public static void injectPreferencesRepository(VacanciesFilterViewModel instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
