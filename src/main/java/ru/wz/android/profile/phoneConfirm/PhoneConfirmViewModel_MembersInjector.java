/*
 * Supplies a PhoneConfirmViewModel with its session repository once the view model is built.
 * create wraps a provider in a new injector, and injectMembers pulls one repository from that
 * provider per call and passes it to the static setter.
 */
package ru.wz.android.profile.phoneConfirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;

public final class PhoneConfirmViewModel_MembersInjector implements MembersInjector<PhoneConfirmViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public PhoneConfirmViewModel_MembersInjector(
          Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<PhoneConfirmViewModel> create(
          Provider<SessionRepository> sessionRepositoryProvider) {
    return new PhoneConfirmViewModel_MembersInjector(sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(PhoneConfirmViewModel instance) {
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  public static void injectSessionRepository(PhoneConfirmViewModel instance,
                                             SessionRepository sessionRepository) {
    // Writes the field from outside the class, which needs package-level or wider visibility on
    // it.
    instance.sessionRepository = sessionRepository;
  }
}
