/*
 * Builds EnterEmailViewModel instances for Dagger from a session repository provider and an email
 * change repository provider, both stored at construction. Each get call asks both providers for a
 * value and passes the results through newInstance to the view model constructor, so every call
 * yields a new view model. Whether the repositories are shared between calls depends on how each
 * provider is scoped.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterEmail;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.authorization.EmailChangeRepository;
import ru.wz.android.data.session.SessionRepository;

public final class EnterEmailViewModel_Factory implements Factory<EnterEmailViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<EmailChangeRepository> emailChangeRepositoryProvider;

  public EnterEmailViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<EmailChangeRepository> emailChangeRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.emailChangeRepositoryProvider = emailChangeRepositoryProvider;
  }

  @Override
  public EnterEmailViewModel get() {
    // Providers are read in constructor argument order, session repository first, on every call.
    return newInstance(sessionRepositoryProvider.get(), emailChangeRepositoryProvider.get());
  }

  public static EnterEmailViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<EmailChangeRepository> emailChangeRepositoryProvider) {
    return new EnterEmailViewModel_Factory(sessionRepositoryProvider, emailChangeRepositoryProvider);
  }

  public static EnterEmailViewModel newInstance(SessionRepository sessionRepository,
      EmailChangeRepository emailChangeRepository) {
    return new EnterEmailViewModel(sessionRepository, emailChangeRepository);
  }
}
