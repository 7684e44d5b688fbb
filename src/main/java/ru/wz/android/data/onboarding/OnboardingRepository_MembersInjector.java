/*
 * Fills the network provider field of an already constructed OnboardingRepository from a
 * javax.inject Provider, through the Dagger MembersInjector interface.
 */
package ru.wz.android.data.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class OnboardingRepository_MembersInjector implements MembersInjector<OnboardingRepository> {
  private final Provider<NetworkProvider> networkProvider;

  public OnboardingRepository_MembersInjector(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<OnboardingRepository> create(
      Provider<NetworkProvider> networkProvider) {
    return new OnboardingRepository_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(OnboardingRepository instance) {
    // The provider is asked only at injection time, not at construction, so each call to
    // injectMembers calls get() again and overwrites the field with whatever it returns.
    injectNetworkProvider(instance, networkProvider.get());
  }

  public static void injectNetworkProvider(OnboardingRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }
}
