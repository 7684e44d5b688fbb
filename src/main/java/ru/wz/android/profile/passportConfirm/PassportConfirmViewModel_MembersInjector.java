/*
 * Fills the session repository field of a PassportConfirmViewModel after the object already
 * exists. The injector keeps one provider, and each injectMembers call asks it for a repository
 * and hands that to the static setter, which writes the field directly.
 */
package ru.wz.android.profile.passportConfirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;

public final class PassportConfirmViewModel_MembersInjector implements MembersInjector<PassportConfirmViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public PassportConfirmViewModel_MembersInjector(
          Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<PassportConfirmViewModel> create(
          Provider<SessionRepository> sessionRepositoryProvider) {
    return new PassportConfirmViewModel_MembersInjector(sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(PassportConfirmViewModel instance) {
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  public static void injectSessionRepository(PassportConfirmViewModel instance,
                                             SessionRepository sessionRepository) {
    // This is a direct write from another class, so the field must not be private; a null
    // repository is stored as is.
    instance.sessionRepository = sessionRepository;
  }
}
