/*
 * Dagger factory with a single dependency: get asks the stored provider for an AuthInfoProvider
 * and wraps it in a new AuthInfoRepository through newInstance.
 */
package ru.wz.android.data.authorization;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInfoRepository_Factory implements Factory<AuthInfoRepository> {
  private final Provider<AuthInfoProvider> authInfoProvider;

  public AuthInfoRepository_Factory(Provider<AuthInfoProvider> authInfoProvider) {
    this.authInfoProvider = authInfoProvider;
  }

  /**
   * Every call constructs a new repository. Whether the AuthInfoProvider is shared between them
   * depends on how its own provider is bound.
   */
  @Override
  public AuthInfoRepository get() {
    return newInstance(authInfoProvider.get());
  }

  public static AuthInfoRepository_Factory create(Provider<AuthInfoProvider> authInfoProvider) {
    return new AuthInfoRepository_Factory(authInfoProvider);
  }

  public static AuthInfoRepository newInstance(AuthInfoProvider authInfoProvider) {
    return new AuthInfoRepository(authInfoProvider);
  }
}
