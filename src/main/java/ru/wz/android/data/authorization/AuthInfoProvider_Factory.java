/*
 * Supplies AuthInfoProvider instances through Dagger's Factory interface by combining an Android
 * Context with the PreferencesProvider. Both providers are stored once in final fields. get
 * resolves them and delegates to the static newInstance, which is the one place the constructor is
 * called.
 */
package ru.wz.android.data.authorization;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.PreferencesProvider;

public final class AuthInfoProvider_Factory implements Factory<AuthInfoProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  public AuthInfoProvider_Factory(Provider<Context> contextProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * A fresh AuthInfoProvider is made on every call, using whatever Context the context provider
   * returns at that moment.
   */
  @Override
  public AuthInfoProvider get() {
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public static AuthInfoProvider_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    return new AuthInfoProvider_Factory(contextProvider, preferencesProvider);
  }

  public static AuthInfoProvider newInstance(final Context context,
      PreferencesProvider preferencesProvider) {
    return new AuthInfoProvider(context, preferencesProvider);
  }
}
