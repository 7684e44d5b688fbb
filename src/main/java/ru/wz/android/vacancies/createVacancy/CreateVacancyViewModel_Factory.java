/*
 * Builds CreateVacancyViewModel instances that need a vacancyID known only at runtime, alongside
 * two injected repositories. It does not implement Factory because its get takes that argument;
 * CreateVacancyViewModel_Factory_Impl wraps it and forwards each create(vacancyID) call here. get
 * pulls values from both providers and passes them, with the ID, to newInstance, which calls the
 * constructor.
 */
package ru.wz.android.vacancies.createVacancy;

import javax.inject.Provider;

import ru.wz.android.data.vacancies.CreateVacancyRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;

public final class CreateVacancyViewModel_Factory {
  private final Provider<CreateVacancyRepository> createVacancyRepositoryProvider;

  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  public CreateVacancyViewModel_Factory(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    this.createVacancyRepositoryProvider = createVacancyRepositoryProvider;
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
  }

  /**
   * vacancyID is passed through unchanged. For example, get(42) yields a view model built with 42
   * and the repositories the providers return at that call.
   */
  public CreateVacancyViewModel get(int vacancyID) {
    return newInstance(vacancyID, createVacancyRepositoryProvider.get(), vacanciesRepositoryProvider.get());
  }

  public static CreateVacancyViewModel_Factory create(
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    return new CreateVacancyViewModel_Factory(createVacancyRepositoryProvider, vacanciesRepositoryProvider);
  }

  public static CreateVacancyViewModel newInstance(int vacancyID,
      CreateVacancyRepository createVacancyRepository, VacanciesRepository vacanciesRepository) {
    return new CreateVacancyViewModel(vacancyID, createVacancyRepository, vacanciesRepository);
  }
}
