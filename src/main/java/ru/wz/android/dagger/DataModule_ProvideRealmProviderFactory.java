/*
 * Creates a RealmProvider from an Android Context, a String and a Long through
 * DataModule.provideRealmProvider. The factory resolves its three Providers in that order on each
 * get(). The proxy accepts them directly, taking the version as a primitive long.
 */
package ru.wz.android.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.RealmProvider;

public final class DataModule_ProvideRealmProviderFactory implements Factory<RealmProvider> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> dataBaseProvider;

  /**
   * The version is held as a boxed Long because a Provider holds objects; the proxy below takes
   * the unboxed long.
   */
  private final Provider<Long> longVersionProvider;

  public DataModule_ProvideRealmProviderFactory(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<String> dataBaseProvider,
      Provider<Long> longVersionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataBaseProvider = dataBaseProvider;
    this.longVersionProvider = longVersionProvider;
  }

  @Override
  public RealmProvider get() {
    // Every call resolves the context, the String and the version afresh and calls the module. A
    // null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRealmProvider(
            contextProvider.get(), dataBaseProvider.get(), longVersionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmProvider> create(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<String> dataBaseProvider,
      Provider<Long> longVersionProvider) {
    return new DataModule_ProvideRealmProviderFactory(
        module, contextProvider, dataBaseProvider, longVersionProvider);
  }

  /**
   * Because this takes a primitive long, a caller cannot pass null for the version here. There is
   * also no null check on the result.
   */
  public static RealmProvider proxyProvideRealmProvider(
      DataModule module, Context context, String dataBase, long version) {
    return module.provideRealmProvider(context, dataBase, version);
  }
}
