/*
 * Dagger members injector that fills the vacancies and preferences repository fields of an already
 * constructed VacanciesFilterVM. create() builds the injector from two providers, and
 * injectMembers() then asks each provider for a value and assigns it through the matching static
 * helper.
 */
package ru.wz.android.vacancies.vacanciesFilter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;

public final class VacanciesFilterVM_MembersInjector implements MembersInjector<VacanciesFilterVM> {
  /**
   * Consulted once per injectMembers() call, never during construction.
   */
  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public VacanciesFilterVM_MembersInjector(Provider<VacanciesRepository> vacanciesRepositoryProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<VacanciesFilterVM> create(Provider<VacanciesRepository> vacanciesRepositoryProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new VacanciesFilterVM_MembersInjector(vacanciesRepositoryProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(VacanciesFilterVM instance) {
    // The two fields are set one after another; if the first provider throws, the second field is
    // left untouched.
    injectVacanciesRepository(instance, vacanciesRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectVacanciesRepository(VacanciesFilterVM instance, VacanciesRepository vacanciesRepository) {
    // Direct field write, so the field must stay non-private for this class to compile.
    instance.vacanciesRepository = vacanciesRepository;
  }

  public static void injectPreferencesRepository(VacanciesFilterVM instance, PreferencesRepository preferencesRepository) {
    // Static so callers can set this single field without building an injector.
    instance.preferencesRepository = preferencesRepository;
  }
}
