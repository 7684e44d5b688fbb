/*
 * Builds VacanciesFilterViewModel instances for Dagger from three providers: the saved-state
 * handle, the vacancies repository and the preferences repository. get() asks each provider for a
 * value and passes the three values to newInstance, which calls the view model's constructor.
 * create() only stores the providers, so nothing is fetched until get() runs, and each get() call
 * fetches fresh values from all three.
 */
package ru.wz.android.vacancies.vacanciesFilter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;

public final class VacanciesFilterViewModel_Factory implements Factory<VacanciesFilterViewModel> {
  /**
   * Held as a provider so the handle is obtained when a view model is built, not when the factory
   * is created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public VacanciesFilterViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public VacanciesFilterViewModel get() {
    // Arguments must stay in constructor order: saved state, vacancies repository, preferences
    // repository; the two repositories have different types, so a swap fails to compile.
    return newInstance(savedStateHandleProvider.get(), vacanciesRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static VacanciesFilterViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new VacanciesFilterViewModel_Factory(savedStateHandleProvider, vacanciesRepositoryProvider, preferencesRepositoryProvider);
  }

  public static VacanciesFilterViewModel newInstance(SavedStateHandle savedStateHandle,
      VacanciesRepository vacanciesRepository, PreferencesRepository preferencesRepository) {
    return new VacanciesFilterViewModel(savedStateHandle, vacanciesRepository, preferencesRepository);
  }
}
