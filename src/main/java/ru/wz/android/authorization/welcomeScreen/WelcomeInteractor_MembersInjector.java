/*
 * Fills the four injected fields of a WelcomeInteractor from providers given at construction.
 * create and the constructor only store the providers. Nothing is resolved until injectMembers,
 * which calls get on each provider at that moment and assigns each result straight to the
 * package-private field, in the order landing, preferences, session, authorization. The static
 * inject methods set one field without an injector instance, so a caller can supply a single
 * dependency by hand. Because fields are assigned by direct access, this class must stay in
 * WelcomeInteractor's package and the field names must match.
 */
package ru.wz.android.authorization.welcomeScreen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.AuthorizationProvider;
import ru.wz.android.data.CustomerLandingProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.SessionProvider;

public final class WelcomeInteractor_MembersInjector implements MembersInjector<WelcomeInteractor> {
  private final Provider<CustomerLandingProvider> customerLandingProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<SessionProvider> sessionProvider;

  private final Provider<AuthorizationProvider> authorizationProvider;

  public WelcomeInteractor_MembersInjector(Provider<CustomerLandingProvider> customerLandingProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<AuthorizationProvider> authorizationProvider) {
    this.customerLandingProvider = customerLandingProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.authorizationProvider = authorizationProvider;
  }

  public static MembersInjector<WelcomeInteractor> create(
      Provider<CustomerLandingProvider> customerLandingProvider,
      Provider<PreferencesProvider> preferencesProvider, Provider<SessionProvider> sessionProvider,
      Provider<AuthorizationProvider> authorizationProvider) {
    return new WelcomeInteractor_MembersInjector(
        customerLandingProvider, 
        preferencesProvider, 
        sessionProvider,
        authorizationProvider);
  }

  /**
   * Each call asks every provider again, so two injected instances share a dependency only if that
   * provider is bound to return the same object.
   */
  @Override
  public void injectMembers(WelcomeInteractor instance) {
    injectCustomerLandingProvider(instance, customerLandingProvider.get());
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
    injectAuthorizationProvider(instance, authorizationProvider.get());
  }

  public static void injectCustomerLandingProvider(WelcomeInteractor instance,
      CustomerLandingProvider customerLandingProvider) {
    instance.customerLandingProvider = customerLandingProvider;
  }

  public static void injectPreferencesProvider(WelcomeInteractor instance,
      PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectSessionProvider(WelcomeInteractor instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectAuthorizationProvider(WelcomeInteractor instance,
                                                 AuthorizationProvider authorizationProvider) {
    instance.authorizationProvider = authorizationProvider;
  }
}
