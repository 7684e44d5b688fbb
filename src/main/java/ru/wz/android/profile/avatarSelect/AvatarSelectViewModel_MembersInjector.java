/*
 * Sets the session repository field of an AvatarSelectViewModel through Dagger's MembersInjector
 * contract. The provider is kept from construction or create, and injectMembers takes a fresh
 * value from it on each call and passes that value to the static setter.
 */
package ru.wz.android.profile.avatarSelect;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;

public final class AvatarSelectViewModel_MembersInjector
    implements MembersInjector<AvatarSelectViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public AvatarSelectViewModel_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<AvatarSelectViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new AvatarSelectViewModel_MembersInjector(sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(AvatarSelectViewModel instance) {
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  /**
   * Assigns the value as given, with no null check.
   */
  public static void injectSessionRepository(AvatarSelectViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
