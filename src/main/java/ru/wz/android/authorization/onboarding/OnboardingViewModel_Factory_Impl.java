/*
 * Adapts OnboardingViewModel_Factory to the OnboardingViewModel.Factory interface by forwarding
 * create(isCustomer) to the delegate's get. Each static method wraps a new adapter around the
 * given delegate in an InstanceFactory and returns it as a provider.
 */
package ru.wz.android.authorization.onboarding;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingViewModel_Factory_Impl implements OnboardingViewModel.Factory {
  private final OnboardingViewModel_Factory delegateFactory;

  OnboardingViewModel_Factory_Impl(OnboardingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OnboardingViewModel create(boolean isCustomer) {
    return delegateFactory.get(isCustomer);
  }

  // Returns the adapter typed as a javax.inject Provider.
  public static Provider<OnboardingViewModel.Factory> create(
      OnboardingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OnboardingViewModel_Factory_Impl(delegateFactory));
  }

  // Same as create, but typed as a dagger.internal Provider.
  public static dagger.internal.Provider<OnboardingViewModel.Factory> createFactoryProvider(
      OnboardingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OnboardingViewModel_Factory_Impl(delegateFactory));
  }
}
