/*
 * Supplies a VacancyComplainViewModel with a ComplaintsRepository under Dagger's MembersInjector
 * contract. injectMembers gets one repository from the Provider stored at construction and passes
 * it to the static injectComplaintsRepository, which sets the view model's field.
 */
package ru.wz.android.vacancies.vacancy.complain;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.complaints.ComplaintsRepository;

public final class VacancyComplainViewModel_MembersInjector implements MembersInjector<VacancyComplainViewModel> {
  private final Provider<ComplaintsRepository> complaintsRepositoryProvider;

  public VacancyComplainViewModel_MembersInjector(
      Provider<ComplaintsRepository> complaintsRepositoryProvider) {
    this.complaintsRepositoryProvider = complaintsRepositoryProvider;
  }

  public static MembersInjector<VacancyComplainViewModel> create(
      Provider<ComplaintsRepository> complaintsRepositoryProvider) {
    return new VacancyComplainViewModel_MembersInjector(complaintsRepositoryProvider);
  }

  @Override
  public void injectMembers(VacancyComplainViewModel instance) {
    // Calls get afresh each time, so two injected view models may receive the same repository or
    // different ones, as the Provider's binding decides.
    injectComplaintsRepository(instance, complaintsRepositoryProvider.get());
  }

  public static void injectComplaintsRepository(VacancyComplainViewModel instance,
      ComplaintsRepository complaintsRepository) {
    instance.complaintsRepository = complaintsRepository;
  }
}
