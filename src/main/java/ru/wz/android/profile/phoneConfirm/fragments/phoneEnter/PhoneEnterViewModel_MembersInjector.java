/*
 * Wires a session repository into a PhoneEnterViewModel instance. The injector is built from one
 * provider, and its injectMembers fetches a repository and passes it with the instance to a static
 * setter that assigns the field.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneEnter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;

public final class PhoneEnterViewModel_MembersInjector implements MembersInjector<PhoneEnterViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public PhoneEnterViewModel_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<PhoneEnterViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new PhoneEnterViewModel_MembersInjector(sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(PhoneEnterViewModel instance) {
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  public static void injectSessionRepository(PhoneEnterViewModel instance,
      SessionRepository sessionRepository) {
    // The field is written without checks, so a null from the provider ends up stored.
    instance.sessionRepository = sessionRepository;
  }
}
