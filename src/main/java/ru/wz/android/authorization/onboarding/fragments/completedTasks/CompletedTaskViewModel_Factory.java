/*
 * Builds CompletedTaskViewModel instances for Dagger by asking the held provider for an
 * OnboardingRepository on each get() call and passing it to the view model's constructor.
 */
package ru.wz.android.authorization.onboarding.fragments.completedTasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.onboarding.OnboardingRepository;

public final class CompletedTaskViewModel_Factory implements Factory<CompletedTaskViewModel> {
  /**
   * The provider is stored rather than resolved, so no repository is requested until get() runs.
   */
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public CompletedTaskViewModel_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public CompletedTaskViewModel get() {
    return newInstance(onboardingRepositoryProvider.get());
  }

  public static CompletedTaskViewModel_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new CompletedTaskViewModel_Factory(onboardingRepositoryProvider);
  }

  /**
   * Calls the constructor directly with no provider involved, for callers that already hold a
   * repository.
   */
  public static CompletedTaskViewModel newInstance(OnboardingRepository onboardingRepository) {
    return new CompletedTaskViewModel(onboardingRepository);
  }
}
