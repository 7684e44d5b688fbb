/*
 * Declares one method that injects dependencies into an OnboardingBaseActivity.
 */
package ru.wz.android.authorization.onboarding;

public interface OnboardingBaseActivity_GeneratedInjector {
  void injectOnboardingBaseActivity(OnboardingBaseActivity onboardingBaseActivity);
}
