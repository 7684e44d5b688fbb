/*
 * Builds MyVacancyViewModel instances from two run-time arguments, a vacancy id and a category
 * Uri, plus a vacancies repository and a push repository taken from injected providers. get
 * resolves both providers on every call and passes everything to the static newInstance, the only
 * call site of the view model constructor. The static create wraps this class's constructor.
 */
package ru.wz.android.vacancies.vacancy.myVacancy;

import android.net.Uri;

import javax.inject.Provider;

import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;

public final class MyVacancyViewModel_Factory {
  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  public MyVacancyViewModel_Factory(Provider<VacanciesRepository> vacanciesRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  /**
   * Both run-time arguments pass through untouched, so a null categoryUri or any int vacancyId
   * reaches the view model constructor as given.
   */
  public MyVacancyViewModel get(int vacancyId, Uri categoryUri) {
    return newInstance(vacancyId, categoryUri, vacanciesRepositoryProvider.get(), pushRepositoryProvider.get());
  }

  public static MyVacancyViewModel_Factory create(
      Provider<VacanciesRepository> vacanciesRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    return new MyVacancyViewModel_Factory(vacanciesRepositoryProvider, pushRepositoryProvider);
  }

  /**
   * Parameter order mirrors the MyVacancyViewModel constructor and must be kept in step with it.
   */
  public static MyVacancyViewModel newInstance(int vacancyId, Uri categoryUri,
      VacanciesRepository vacanciesRepository, PushRepository pushRepository) {
    return new MyVacancyViewModel(vacancyId, categoryUri, vacanciesRepository, pushRepository);
  }
}
