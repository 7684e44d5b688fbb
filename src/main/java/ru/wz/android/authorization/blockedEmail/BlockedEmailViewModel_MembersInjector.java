/*
 * Fills the emailChangeRepository and sessionRepository fields of a BlockedEmailViewModel that has
 * already been constructed, using Dagger's members-injection path. A component builds the injector
 * through create, passing one Provider per field. injectMembers then pulls a value from each
 * Provider and hands it to the matching static setter, which assigns the field directly.
 */
package ru.wz.android.authorization.blockedEmail;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.authorization.EmailChangeRepository;
import ru.wz.android.data.session.SessionRepository;

public final class BlockedEmailViewModel_MembersInjector implements MembersInjector<BlockedEmailViewModel> {
  private final Provider<EmailChangeRepository> emailChangeRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public BlockedEmailViewModel_MembersInjector(
      Provider<EmailChangeRepository> emailChangeRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.emailChangeRepositoryProvider = emailChangeRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<BlockedEmailViewModel> create(
      Provider<EmailChangeRepository> emailChangeRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new BlockedEmailViewModel_MembersInjector(emailChangeRepositoryProvider, sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(BlockedEmailViewModel instance) {
    // Each get() runs right before its own assignment. If the second Provider throws,
    // emailChangeRepository is already set and sessionRepository keeps its previous value.
    injectEmailChangeRepository(instance, emailChangeRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  public static void injectEmailChangeRepository(BlockedEmailViewModel instance,
      EmailChangeRepository emailChangeRepository) {
    // This is a plain field write with no null check, so the field must be visible from this
    // package.
    instance.emailChangeRepository = emailChangeRepository;
  }

  public static void injectSessionRepository(BlockedEmailViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
