/*
 * Assigns a session repository to a PhoneConfirmedViewModel after construction. injectMembers
 * reads the stored provider once per call and delegates to the static setter, which can also be
 * called directly with any repository.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmed;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;

public final class PhoneConfirmedViewModel_MembersInjector implements MembersInjector<PhoneConfirmedViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public PhoneConfirmedViewModel_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<PhoneConfirmedViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new PhoneConfirmedViewModel_MembersInjector(sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(PhoneConfirmedViewModel instance) {
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  public static void injectSessionRepository(PhoneConfirmedViewModel instance,
      SessionRepository sessionRepository) {
    // Overwrites any value already in the field, so a second injection replaces the first
    // repository.
    instance.sessionRepository = sessionRepository;
  }
}
