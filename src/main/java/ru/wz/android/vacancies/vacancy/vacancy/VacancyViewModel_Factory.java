/*
 * Builds VacancyViewModel instances from a vacancy id and a category Uri given at run time, plus
 * vacancies and push repositories taken from injected providers. get resolves both providers on
 * every call and passes everything to the static newInstance, the only call site of the view model
 * constructor. The static create wraps this class's constructor.
 */
package ru.wz.android.vacancies.vacancy.vacancy;

import android.net.Uri;

import javax.inject.Provider;

import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;

public final class VacancyViewModel_Factory {
  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  public VacancyViewModel_Factory(Provider<VacanciesRepository> vacanciesRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  /**
   * Neither run-time argument is checked, so a null categoryUri or any int vacancyId reaches the
   * view model unchanged.
   */
  public VacancyViewModel get(int vacancyId, Uri categoryUri) {
    return newInstance(vacancyId, categoryUri, vacanciesRepositoryProvider.get(), pushRepositoryProvider.get());
  }

  public static VacancyViewModel_Factory create(
      Provider<VacanciesRepository> vacanciesRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    return new VacancyViewModel_Factory(vacanciesRepositoryProvider, pushRepositoryProvider);
  }

  /**
   * Parameter order mirrors the VacancyViewModel constructor and must change whenever that
   * constructor does.
   */
  public static VacancyViewModel newInstance(int vacancyId, Uri categoryUri,
      VacanciesRepository vacanciesRepository, PushRepository pushRepository) {
    return new VacancyViewModel(vacancyId, categoryUri, vacanciesRepository, pushRepository);
  }
}
