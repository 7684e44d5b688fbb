/*
 * Dagger members injector for AuthCodeInteractor: it holds one provider for each injected field
 * and, when injectMembers runs, assigns a value from each provider to that field. The static
 * setters write the package-private fields directly, which is why those fields are not private.
 */
package ru.wz.android.authorization.login.authCode;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.AuthorizationProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.SessionProvider;

public final class AuthCodeInteractor_MembersInjector implements MembersInjector<AuthCodeInteractor> {
  /**
   * Stored as providers rather than instances, so each value is fetched only when an object is
   * injected.
   */
  private final Provider<AuthorizationProvider> authorizationProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<SessionProvider> sessionProvider;

  public AuthCodeInteractor_MembersInjector(Provider<AuthorizationProvider> authorizationProvider, Provider<PreferencesProvider> preferencesProvider, Provider<SessionProvider> sessionProvider) {  
    this.authorizationProvider = authorizationProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<AuthCodeInteractor> create(Provider<AuthorizationProvider> authorizationProvider, Provider<PreferencesProvider> preferencesProvider, Provider<SessionProvider> sessionProvider) {  
      return new AuthCodeInteractor_MembersInjector(authorizationProvider, preferencesProvider, sessionProvider);
  }

  @Override
  public void injectMembers(AuthCodeInteractor instance) {  
    // get is called on every injection, so each interactor receives whatever its provider returns
    // at that moment.
    injectAuthorizationProvider(instance, authorizationProvider.get());
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
  }

  public static void injectAuthorizationProvider(AuthCodeInteractor instance, AuthorizationProvider authorizationProvider) {
    instance.authorizationProvider = authorizationProvider;
  }

  public static void injectPreferencesProvider(AuthCodeInteractor instance, PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectSessionProvider(AuthCodeInteractor instance, SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }
}
