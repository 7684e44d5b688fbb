/*
 * Sets the session repository field of an existing BonusTestViewModel under Dagger's
 * MembersInjector contract. Each injectMembers call takes one value from the stored provider and
 * hands it to the static setter. That setter can also be called on its own to set the field by
 * hand.
 */
package ru.wz.android.ordersLists.worker.open.tests.bonusTest;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;

public final class BonusTestViewModel_MembersInjector implements MembersInjector<BonusTestViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public BonusTestViewModel_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<BonusTestViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new BonusTestViewModel_MembersInjector(sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(BonusTestViewModel instance) {
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  public static void injectSessionRepository(BonusTestViewModel instance,
      SessionRepository sessionRepository) {
    // Stores the value as given, with no null check.
    instance.sessionRepository = sessionRepository;
  }
}
