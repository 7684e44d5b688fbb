/*
 * Supplies EnterCodeViewModel to Dagger with no caller arguments. get() resolves the session and
 * email-change repository providers and passes them to newInstance, which calls the constructor.
 * Unlike BlockedEmailViewModel_Factory it implements Factory, so Dagger can invoke it directly.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterCode;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.authorization.EmailChangeRepository;
import ru.wz.android.data.session.SessionRepository;

public final class EnterCodeViewModel_Factory implements Factory<EnterCodeViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<EmailChangeRepository> emailChangeRepositoryProvider;

  public EnterCodeViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<EmailChangeRepository> emailChangeRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.emailChangeRepositoryProvider = emailChangeRepositoryProvider;
  }

  @Override
  public EnterCodeViewModel get() {
    // Providers are resolved on each call, so a new view model is built every time, and it shares
    // repositories only if their bindings are scoped.
    return newInstance(sessionRepositoryProvider.get(), emailChangeRepositoryProvider.get());
  }

  public static EnterCodeViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<EmailChangeRepository> emailChangeRepositoryProvider) {
    return new EnterCodeViewModel_Factory(sessionRepositoryProvider, emailChangeRepositoryProvider);
  }

  public static EnterCodeViewModel newInstance(SessionRepository sessionRepository,
      EmailChangeRepository emailChangeRepository) {
    return new EnterCodeViewModel(sessionRepository, emailChangeRepository);
  }
}
