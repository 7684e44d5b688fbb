/*
 * Adapts AuthCodeViewModel_Factory to the AuthCodeViewModel.Factory interface. create forwards its
 * six runtime arguments unchanged to the delegate's get, which adds the repositories. Both static
 * methods wrap one new adapter in an InstanceFactory, so the provider returns that same adapter
 * every time.
 */
package ru.wz.android.authorization.loginNew.authCode;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AuthCodeViewModel_Factory_Impl implements AuthCodeViewModel.Factory {
  private final AuthCodeViewModel_Factory delegateFactory;

  AuthCodeViewModel_Factory_Impl(AuthCodeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AuthCodeViewModel create(String login, String captcha, String captchaId,
      int authMethod, long resendUnlockTime, int resendMethod) {
    return delegateFactory.get(login, captcha, captchaId, authMethod, resendUnlockTime, resendMethod);
  }

  public static Provider<AuthCodeViewModel.Factory> create(AuthCodeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AuthCodeViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as the static create, typed as Dagger's internal Provider.
   */
  public static dagger.internal.Provider<AuthCodeViewModel.Factory> createFactoryProvider(
      AuthCodeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AuthCodeViewModel_Factory_Impl(delegateFactory));
  }
}
