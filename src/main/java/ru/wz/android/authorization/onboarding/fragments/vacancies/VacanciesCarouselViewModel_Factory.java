/*
 * Builds VacanciesCarouselViewModel instances for Dagger by asking the held provider for an
 * OnboardingRepository on each get() call and passing it to the view model's constructor.
 */
package ru.wz.android.authorization.onboarding.fragments.vacancies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.onboarding.OnboardingRepository;

public final class VacanciesCarouselViewModel_Factory implements Factory<VacanciesCarouselViewModel> {
  /**
   * The provider is stored rather than resolved, so no repository is requested until get() runs.
   */
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public VacanciesCarouselViewModel_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public VacanciesCarouselViewModel get() {
    return newInstance(onboardingRepositoryProvider.get());
  }

  public static VacanciesCarouselViewModel_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new VacanciesCarouselViewModel_Factory(onboardingRepositoryProvider);
  }

  /**
   * Calls the constructor directly with no provider involved, for callers that already hold a
   * repository.
   */
  public static VacanciesCarouselViewModel newInstance(OnboardingRepository onboardingRepository) {
    return new VacanciesCarouselViewModel(onboardingRepository);
  }
}
