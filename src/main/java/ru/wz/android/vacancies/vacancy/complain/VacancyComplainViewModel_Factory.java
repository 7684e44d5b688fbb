/*
 * Builds VacancyComplainViewModel instances whose vacancy id is supplied by the caller rather than
 * by the injection graph. get(vacancyId) pairs that id with a ComplaintsRepository from the
 * provider and hands both to newInstance. It implements no Dagger Factory because get needs an
 * argument.
 */
package ru.wz.android.vacancies.vacancy.complain;

import javax.inject.Provider;

import ru.wz.android.data.complaints.ComplaintsRepository;

public final class VacancyComplainViewModel_Factory {
  private final Provider<ComplaintsRepository> complaintsRepositoryProvider;

  public VacancyComplainViewModel_Factory(
      Provider<ComplaintsRepository> complaintsRepositoryProvider) {
    this.complaintsRepositoryProvider = complaintsRepositoryProvider;
  }

  /**
   * Example: get(42) builds a view model for vacancy 42 using the repository the provider returns
   * now.
   */
  public VacancyComplainViewModel get(int vacancyId) {
    return newInstance(vacancyId, complaintsRepositoryProvider.get());
  }

  public static VacancyComplainViewModel_Factory create(
      Provider<ComplaintsRepository> complaintsRepositoryProvider) {
    return new VacancyComplainViewModel_Factory(complaintsRepositoryProvider);
  }

  public static VacancyComplainViewModel newInstance(int vacancyId,
      ComplaintsRepository complaintsRepository) {
    return new VacancyComplainViewModel(vacancyId, complaintsRepository);
  }
}
