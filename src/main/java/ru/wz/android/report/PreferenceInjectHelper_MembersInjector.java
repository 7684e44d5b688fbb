/*
 * Dagger members injector for PreferenceInjectHelper. injectMembers takes a value from the
 * Provider on each call and passes it to injectProvider. injectProvider assigns the
 * package-private field directly, which is why this class must sit in the same package.
 */
package ru.wz.android.report;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.PreferencesProvider;

public final class PreferenceInjectHelper_MembersInjector implements MembersInjector<PreferenceInjectHelper> {
  private final Provider<PreferencesProvider> providerProvider;

  public PreferenceInjectHelper_MembersInjector(Provider<PreferencesProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<PreferenceInjectHelper> create(
      Provider<PreferencesProvider> providerProvider) {
    return new PreferenceInjectHelper_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(PreferenceInjectHelper instance) {
    // Whether get returns a new or a shared instance depends on how PreferencesProvider is bound
    // in the component.
    injectProvider(instance, providerProvider.get());
  }

  public static void injectProvider(PreferenceInjectHelper instance,
      PreferencesProvider provider) {
    instance.provider = provider;
  }
}
