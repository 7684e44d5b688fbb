/*
 * Fills four fields of a SettingsRepository using Dagger's MembersInjector contract. Each
 * dependency is held as a Provider until injectMembers runs. Each value is then fetched and passed
 * to a static method that assigns the field directly, so those fields must be visible to this
 * class.
 */
package ru.wz.android.data.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.SettingsProvider;
import ru.wz.android.network.NetworkProvider;

public final class SettingsRepository_MembersInjector implements MembersInjector<SettingsRepository> {
  /**
   * One Provider per injected field, in the order injectMembers uses. Nothing is fetched when this
   * object is built.
   */
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<SessionProvider> sessionProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<SettingsProvider> settingsProvider;

  public SettingsRepository_MembersInjector(Provider<NetworkProvider> networkProvider,
      Provider<SessionProvider> sessionProvider, Provider<PreferencesProvider> preferencesProvider,
      Provider<SettingsProvider> settingsProvider) {
    this.networkProvider = networkProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<SettingsRepository> create(
      Provider<NetworkProvider> networkProvider, Provider<SessionProvider> sessionProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<SettingsProvider> settingsProvider) {
    return new SettingsRepository_MembersInjector(networkProvider, sessionProvider, preferencesProvider, settingsProvider);
  }

  @Override
  public void injectMembers(SettingsRepository instance) {
    // Each get happens right before its assignment. A failure part way leaves the earlier fields
    // set and the rest unchanged, and a null value would be stored as-is.
    injectNetworkProvider(instance, networkProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectSettingsProvider(instance, settingsProvider.get());
  }

  /**
   * Overwrites the field with no check. Because it is static, it can set this single dependency
   * without going through the Providers.
   */
  public static void injectNetworkProvider(SettingsRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  public static void injectSessionProvider(SettingsRepository instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectPreferencesProvider(SettingsRepository instance,
      PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectSettingsProvider(SettingsRepository instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }
}
