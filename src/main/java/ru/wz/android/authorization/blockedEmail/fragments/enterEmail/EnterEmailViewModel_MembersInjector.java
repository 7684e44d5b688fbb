/*
 * Sets the preferences, email-change repository and session-provider fields on an
 * EnterEmailViewModel after it has been constructed. The three Providers are held from
 * construction and queried only when injectMembers runs, once per field per call. Injecting two
 * instances therefore asks every Provider twice. The public static setters do the actual writes
 * and serve both injectMembers and any caller that supplies values directly.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterEmail;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.authorization.EmailChangeRepository;

public final class EnterEmailViewModel_MembersInjector implements MembersInjector<EnterEmailViewModel> {
  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<EmailChangeRepository> emailChangeRepositoryProvider;

  private final Provider<SessionProvider> sessionProvider;

  public EnterEmailViewModel_MembersInjector(
      Provider<PreferencesProvider> preferencesProvider,
      Provider<EmailChangeRepository> emailChangeRepositoryProvider,
      Provider<SessionProvider> sessionProvider) {
    this.preferencesProvider = preferencesProvider;
    this.emailChangeRepositoryProvider = emailChangeRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<EnterEmailViewModel> create(
      Provider<PreferencesProvider> preferencesProvider,
      Provider<EmailChangeRepository> emailChangeRepositoryProvider,
      Provider<SessionProvider> sessionProvider) {
    return new EnterEmailViewModel_MembersInjector(preferencesProvider, emailChangeRepositoryProvider, sessionProvider);
  }

  @Override
  public void injectMembers(EnterEmailViewModel instance) {
    // The three assignments are independent and follow field declaration order. If one get()
    // throws, the fields before it stay written and those after it are untouched.
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectEmailChangeRepository(instance, emailChangeRepositoryProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
  }

  public static void injectPreferencesProvider(EnterEmailViewModel instance,
      PreferencesProvider preferencesProvider) {
    // This is a plain field write with no check, so a null from the Provider ends up in the view
    // model. The field has to be non-private for this to compile.
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectEmailChangeRepository(EnterEmailViewModel instance,
      EmailChangeRepository emailChangeRepository) {
    instance.emailChangeRepository = emailChangeRepository;
  }

  public static void injectSessionProvider(EnterEmailViewModel instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }
}
