/*
 * Gives an existing PreferencesRepository its PreferencesProvider. The Provider kept from
 * construction is asked for a value on each injectMembers call, and the static setter assigns it
 * to the field as is, so injecting twice replaces the first value.
 */
package ru.wz.android.data.repositories;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.PreferencesProvider;

public final class PreferencesRepository_MembersInjector implements MembersInjector<PreferencesRepository> {
  private final Provider<PreferencesProvider> preferencesProvider;

  public PreferencesRepository_MembersInjector(Provider<PreferencesProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PreferencesRepository> create(
      Provider<PreferencesProvider> preferencesProvider) {
    return new PreferencesRepository_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(PreferencesRepository instance) {
    injectPreferencesProvider(instance, preferencesProvider.get());
  }

  /**
   * Callable on its own to set the field without a Provider; null is stored unchanged.
   */
  public static void injectPreferencesProvider(PreferencesRepository instance,
      PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }
}
