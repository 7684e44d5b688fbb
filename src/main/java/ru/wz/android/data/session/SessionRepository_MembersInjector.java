/*
 * Supplies a SessionRepository with five dependencies after the object already exists, following
 * Dagger's MembersInjector contract. The constructor or create captures one javax.inject Provider
 * per dependency. injectMembers asks each Provider for a value and passes it to a static inject
 * method, which writes it straight into the matching field of the repository. Those fields
 * therefore cannot be private, since this class sets them from outside the type.
 */
package ru.wz.android.data.session;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.network.NetworkProvider;

public final class SessionRepository_MembersInjector implements MembersInjector<SessionRepository> {
  /**
   * Providers are stored instead of values, so nothing is fetched until injectMembers runs, and
   * each call to it fetches again.
   */
  private final Provider<SessionProvider> sessionProvider;

  private final Provider<FilesProvider> filesProvider;

  private final Provider<NetworkProvider> networkProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<AuthInfoProvider> authInfoProvider;

  public SessionRepository_MembersInjector(Provider<SessionProvider> sessionProvider,
      Provider<FilesProvider> filesProvider, Provider<NetworkProvider> networkProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<AuthInfoProvider> authInfoProvider) {
    this.sessionProvider = sessionProvider;
    this.filesProvider = filesProvider;
    this.networkProvider = networkProvider;
    this.preferencesProvider = preferencesProvider;
    this.authInfoProvider = authInfoProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same order
   * as the fields.
   */
  public static MembersInjector<SessionRepository> create(
      Provider<SessionProvider> sessionProvider, Provider<FilesProvider> filesProvider,
      Provider<NetworkProvider> networkProvider, Provider<PreferencesProvider> preferencesProvider,
      Provider<AuthInfoProvider> authInfoProvider) {
    return new SessionRepository_MembersInjector(sessionProvider, filesProvider, networkProvider, preferencesProvider, authInfoProvider);
  }

  @Override
  public void injectMembers(SessionRepository instance) {
    // Values are fetched and stored one at a time in this order. If a get call throws, the fields
    // set before it keep their new values and the later ones are left unchanged.
    injectSessionProvider(instance, sessionProvider.get());
    injectFilesProvider(instance, filesProvider.get());
    injectNetworkProvider(instance, networkProvider.get());
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectAuthInfoProvider(instance, authInfoProvider.get());
  }

  /**
   * Stores the value directly with no null check, replacing any earlier value. It can also be
   * called alone to set this one field from a value already in hand.
   */
  public static void injectSessionProvider(SessionRepository instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectFilesProvider(SessionRepository instance, FilesProvider filesProvider) {
    instance.filesProvider = filesProvider;
  }

  public static void injectNetworkProvider(SessionRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  public static void injectPreferencesProvider(SessionRepository instance,
      PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectAuthInfoProvider(SessionRepository instance,
      AuthInfoProvider authInfoProvider) {
    instance.authInfoProvider = authInfoProvider;
  }
}
