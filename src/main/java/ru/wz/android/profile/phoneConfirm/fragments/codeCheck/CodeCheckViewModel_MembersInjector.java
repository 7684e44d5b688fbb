/*
 * Sets two repository fields, session and preferences, on a CodeCheckViewModel that has already
 * been constructed. The injector keeps a provider for each, and injectMembers takes one value from
 * each provider and routes it through its own static setter. The setters can also be called alone
 * with chosen values.
 */
package ru.wz.android.profile.phoneConfirm.fragments.codeCheck;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;

public final class CodeCheckViewModel_MembersInjector implements MembersInjector<CodeCheckViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public CodeCheckViewModel_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<CodeCheckViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new CodeCheckViewModel_MembersInjector(sessionRepositoryProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(CodeCheckViewModel instance) {
    // Session comes first, so if a provider throws here, the preferences field is left untouched.
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectSessionRepository(CodeCheckViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectPreferencesRepository(CodeCheckViewModel instance,
      PreferencesRepository preferencesRepository) {
    // Same direct field write as the session setter, with no null check.
    instance.preferencesRepository = preferencesRepository;
  }
}
