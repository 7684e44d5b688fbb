/*
 * Injects an AuthInfoRepository's auth-info and network fields. The constructor only keeps the two
 * providers, and each injectMembers call asks both for a value and assigns it through the matching
 * static method.
 */
package ru.wz.android.data.authorization;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class AuthInfoRepository_MembersInjector
    implements MembersInjector<AuthInfoRepository> {
  private final Provider<AuthInfoProvider> authInfoProvider;

  private final Provider<NetworkProvider> networkProvider;

  public AuthInfoRepository_MembersInjector(
      Provider<AuthInfoProvider> authInfoProvider,
      Provider<NetworkProvider> networkProvider) {
    this.authInfoProvider = authInfoProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<AuthInfoRepository> create(
      Provider<AuthInfoProvider> authInfoProvider,
      Provider<NetworkProvider> networkProvider) {
    return new AuthInfoRepository_MembersInjector(
      authInfoProvider, networkProvider);
  }

  /**
   * Calls get() on every injection, so a target injected twice receives whatever its providers
   * return at that moment, shared or new depending on how they are bound.
   */
  @Override
  public void injectMembers(AuthInfoRepository instance) {
    injectAuthInfoProvider(instance, authInfoProvider.get());
    injectNetworkProvider(instance, networkProvider.get());
  }

  public static void injectAuthInfoProvider(AuthInfoRepository instance,
      AuthInfoProvider authInfoProvider) {
    // Writes the field directly, so the target's field must stay visible within this package; a
    // null instance throws NullPointerException here.
    instance.authInfoProvider = authInfoProvider;
  }

  public static void injectNetworkProvider(AuthInfoRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }
}
