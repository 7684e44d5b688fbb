/*
 * Gives an existing RegistrationRepository its NetworkProvider. The Provider kept by the
 * constructor or create is read on each injectMembers call, and its result is assigned straight to
 * the instance's networkProvider field through the static setter, which callers may also use
 * directly.
 */
package ru.wz.android.data.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class RegistrationRepository_MembersInjector implements MembersInjector<RegistrationRepository> {
  private final Provider<NetworkProvider> networkProvider;

  public RegistrationRepository_MembersInjector(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<RegistrationRepository> create(
      Provider<NetworkProvider> networkProvider) {
    return new RegistrationRepository_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(RegistrationRepository instance) {
    injectNetworkProvider(instance, networkProvider.get());
  }

  public static void injectNetworkProvider(RegistrationRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }
}
