/*
 * Builds AuthCodeViewModel instances whose first six constructor arguments come from the caller at
 * runtime: login, captcha, captcha id, auth method, resend unlock time and resend method. The
 * three repositories come from providers kept since construction. It implements no Dagger Factory,
 * because a no-argument get could not supply the runtime values. AuthCodeViewModel_Factory_Impl
 * wraps it behind the AuthCodeViewModel.Factory interface.
 */
package ru.wz.android.authorization.loginNew.authCode;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoRepository;
import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.session.SessionRepository;

public final class AuthCodeViewModel_Factory {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  public AuthCodeViewModel_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
  }

  /**
   * Runtime values pass through unchanged, and the three providers are each read once per call, so
   * every call returns a new view model.
   */
  public AuthCodeViewModel get(String login, String captcha, String captchaId,
      int authMethod, long resendUnlockTime, int resendMethod) {
    return newInstance(login, captcha, captchaId, authMethod, resendUnlockTime, resendMethod, authorizationRepositoryProvider.get(), sessionRepositoryProvider.get(), authInfoRepositoryProvider.get());
  }

  public static AuthCodeViewModel_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    return new AuthCodeViewModel_Factory(authorizationRepositoryProvider, sessionRepositoryProvider, authInfoRepositoryProvider);
  }

  /**
   * Arguments are ordered with the caller values first and the repositories after, matching the
   * AuthCodeViewModel constructor exactly.
   */
  public static AuthCodeViewModel newInstance(String login, String captcha,
      String captchaId, int authMethod, long resendUnlockTime, int resendMethod,
      AuthorizationRepository authorizationRepository, SessionRepository sessionRepository,
      AuthInfoRepository authInfoRepository) {
    return new AuthCodeViewModel(login, captcha, captchaId, authMethod, resendUnlockTime, resendMethod, authorizationRepository, sessionRepository, authInfoRepository);
  }
}
