/*
 * Supplies OnboardingRepository objects for Dagger. get() resolves a NetworkProvider through the
 * stored provider and passes it to newInstance, which calls the constructor. No instance is kept,
 * so each get() call produces a separate repository.
 */
package ru.wz.android.data.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  private final Provider<NetworkProvider> networkProvider;

  public OnboardingRepository_Factory(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public OnboardingRepository get() {
    return newInstance(networkProvider.get());
  }

  public static OnboardingRepository_Factory create(Provider<NetworkProvider> networkProvider) {
    return new OnboardingRepository_Factory(networkProvider);
  }

  public static OnboardingRepository newInstance(NetworkProvider networkProvider) {
    return new OnboardingRepository(networkProvider);
  }
}
