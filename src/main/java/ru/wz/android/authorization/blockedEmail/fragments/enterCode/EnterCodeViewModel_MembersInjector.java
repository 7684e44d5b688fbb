/*
 * Injects three dependencies into an existing EnterCodeViewModel: preferences, the email-change
 * repository and the session provider. create or the constructor stores one Provider per field.
 * injectMembers asks each Provider for a value and passes it to a static setter that writes the
 * field. The static setters can also be called on their own by a caller that already holds the
 * values, without building this injector.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterCode;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.authorization.EmailChangeRepository;

public final class EnterCodeViewModel_MembersInjector implements MembersInjector<EnterCodeViewModel> {
  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<EmailChangeRepository> emailChangeRepositoryProvider;

  private final Provider<SessionProvider> sessionProvider;

  public EnterCodeViewModel_MembersInjector(
      Provider<PreferencesProvider> preferencesProvider,
      Provider<EmailChangeRepository> emailChangeRepositoryProvider,
      Provider<SessionProvider> sessionProvider) {
    this.preferencesProvider = preferencesProvider;
    this.emailChangeRepositoryProvider = emailChangeRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<EnterCodeViewModel> create(
      Provider<PreferencesProvider> preferencesProvider,
      Provider<EmailChangeRepository> emailChangeRepositoryProvider,
      Provider<SessionProvider> sessionProvider) {
    return new EnterCodeViewModel_MembersInjector(preferencesProvider, emailChangeRepositoryProvider, sessionProvider);
  }

  @Override
  public void injectMembers(EnterCodeViewModel instance) {
    // Values are fetched and assigned one at a time in this order. A failure in a later get()
    // leaves the earlier fields already set on the instance.
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectEmailChangeRepository(instance, emailChangeRepositoryProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
  }

  public static void injectPreferencesProvider(EnterCodeViewModel instance,
      PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectEmailChangeRepository(EnterCodeViewModel instance,
      EmailChangeRepository emailChangeRepository) {
    instance.emailChangeRepository = emailChangeRepository;
  }

  public static void injectSessionProvider(EnterCodeViewModel instance,
      SessionProvider sessionProvider) {
    // The setter stores whatever it receives, null included. The field must not be private, or
    // this write would not compile.
    instance.sessionProvider = sessionProvider;
  }
}
