/*
 * Fills the onboarding repository field of a CompletedTaskViewModel that already exists. Each call
 * to injectMembers takes a fresh value from the stored Provider.
 */
package ru.wz.android.authorization.onboarding.fragments.completedTasks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.onboarding.OnboardingRepository;

public final class CompletedTaskViewModel_MembersInjector implements MembersInjector<CompletedTaskViewModel> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public CompletedTaskViewModel_MembersInjector(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  public static MembersInjector<CompletedTaskViewModel> create(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new CompletedTaskViewModel_MembersInjector(onboardingRepositoryProvider);
  }

  @Override
  public void injectMembers(CompletedTaskViewModel instance) {
    // get() is called on every injection, so whether view models share one repository depends on
    // how the Provider is bound.
    injectOnboardingRepository(instance, onboardingRepositoryProvider.get());
  }

  /**
   * This is static, so a component can assign the field without an injector instance; the argument
   * is written as given, with no null check.
   */
  public static void injectOnboardingRepository(CompletedTaskViewModel instance,
      OnboardingRepository onboardingRepository) {
    instance.onboardingRepository = onboardingRepository;
  }
}
