/*
 * Fills the three @Inject fields of a RegistrationInteractor from Dagger Providers. create builds
 * an injector that holds the Providers. injectMembers calls get() on each one every time it runs
 * and hands the value to the matching static setter, which writes the package-private field
 * directly.
 */
package ru.wz.android.authorization.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.AuthorizationProvider;
import ru.wz.android.data.PreferencesProvider;

public final class RegistrationInteractor_MembersInjector implements MembersInjector<RegistrationInteractor> {
  private final Provider<RegistrationProvider> registrationProvider;

  private final Provider<AuthorizationProvider> authorizationProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  /**
   * The Providers are stored rather than their values, so each injection gets whatever get()
   * returns at that moment, a new or shared instance depending on the binding's scope.
   */
  public RegistrationInteractor_MembersInjector(Provider<RegistrationProvider> registrationProvider,
      Provider<AuthorizationProvider> authorizationProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    this.registrationProvider = registrationProvider;
    this.authorizationProvider = authorizationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<RegistrationInteractor> create(
      Provider<RegistrationProvider> registrationProvider,
      Provider<AuthorizationProvider> authorizationProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    return new RegistrationInteractor_MembersInjector(registrationProvider, authorizationProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(RegistrationInteractor instance) {
    // Fields are set in this order: registration, then authorization, then preferences; if a get()
    // throws, the later fields stay unset.
    injectRegistrationProvider(instance, registrationProvider.get());
    injectAuthorizationProvider(instance, authorizationProvider.get());
    injectPreferencesProvider(instance, preferencesProvider.get());
  }

  /**
   * Static so one field can be set without an injector instance; it writes the field directly,
   * which is why the field cannot be private.
   */
  public static void injectRegistrationProvider(RegistrationInteractor instance,
      RegistrationProvider registrationProvider) {
    instance.registrationProvider = registrationProvider;
  }

  public static void injectAuthorizationProvider(RegistrationInteractor instance,
      AuthorizationProvider authorizationProvider) {
    instance.authorizationProvider = authorizationProvider;
  }

  public static void injectPreferencesProvider(RegistrationInteractor instance,
      PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }
}
