/*
 * Sets the onboarding repository field of an existing VacanciesCarouselViewModel, using the value
 * the stored Provider returns at the moment injectMembers runs.
 */
package ru.wz.android.authorization.onboarding.fragments.vacancies;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.onboarding.OnboardingRepository;

public final class VacanciesCarouselViewModel_MembersInjector implements
    MembersInjector<VacanciesCarouselViewModel> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public VacanciesCarouselViewModel_MembersInjector(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  public static MembersInjector<VacanciesCarouselViewModel> create(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new VacanciesCarouselViewModel_MembersInjector(onboardingRepositoryProvider);
  }

  @Override
  public void injectMembers(VacanciesCarouselViewModel instance) {
    // The repository is obtained here and not in the constructor, so nothing is created until a
    // view model is actually injected.
    injectOnboardingRepository(instance, onboardingRepositoryProvider.get());
  }

  /**
   * This static setter can be used on its own to set the field, and it overwrites any earlier
   * value.
   */
  public static void injectOnboardingRepository(VacanciesCarouselViewModel instance,
      OnboardingRepository onboardingRepository) {
    instance.onboardingRepository = onboardingRepository;
  }
}
