/*
 * Fills the networkProvider and authInfoProvider fields of an AuthorizationController from Dagger
 * providers. injectMembers reads each provider once per call and passes the value to a static
 * setter that assigns the field directly.
 */
package ru.wz.android.authorization;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.network.NetworkProvider;

public final class AuthorizationController_MembersInjector implements MembersInjector<AuthorizationController> {
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<AuthInfoProvider> authInfoProvider;

  public AuthorizationController_MembersInjector(Provider<NetworkProvider> networkProvider,
      Provider<AuthInfoProvider> authInfoProvider) {
    this.networkProvider = networkProvider;
    this.authInfoProvider = authInfoProvider;
  }

  public static MembersInjector<AuthorizationController> create(
      Provider<NetworkProvider> networkProvider, Provider<AuthInfoProvider> authInfoProvider) {
    return new AuthorizationController_MembersInjector(networkProvider, authInfoProvider);
  }

  @Override
  public void injectMembers(AuthorizationController instance) {
    // The network provider is fetched and set before the auth info provider. start needs both to
    // be set, since it reads the account and then changes the network mode.
    injectNetworkProvider(instance, networkProvider.get());
    injectAuthInfoProvider(instance, authInfoProvider.get());
  }

  public static void injectNetworkProvider(
      AuthorizationController instance, NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  public static void injectAuthInfoProvider(
      AuthorizationController instance, AuthInfoProvider authInfoProvider) {
    instance.authInfoProvider = authInfoProvider;
  }
}
