/*
 * Produces MessagesProvider values by handing a RealmProvider, NetworkProvider, SessionProvider
 * and PreferencesProvider to DataModule.provideMessagesProvider. The factory stores the module
 * with four Providers, and get() resolves all four in that order on every call before invoking the
 * module. create is a static shorthand for the constructor, and the proxy takes resolved values
 * and skips the null check.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.RealmProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.network.NetworkProvider;

public final class DataModule_ProvideMessagesProviderFactory implements Factory<MessagesProvider> {
  private final DataModule module;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<NetworkProvider> networkProvider;

  private final Provider<SessionProvider> sessionProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  /**
   * Nothing is resolved here, so building this factory does not touch any dependency. A null
   * module or Provider surfaces as NullPointerException only when get() runs.
   */
  public DataModule_ProvideMessagesProviderFactory(
      DataModule module,
      Provider<RealmProvider> realmProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.networkProvider = networkProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MessagesProvider get() {
    // The four get() calls run left to right, and a null from the module becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMessagesProvider(
            realmProvider.get(),
            networkProvider.get(),
            sessionProvider.get(),
            preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessagesProvider> create(
      DataModule module,
      Provider<RealmProvider> realmProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    return new DataModule_ProvideMessagesProviderFactory(
        module, realmProvider, networkProvider, sessionProvider, preferencesProvider);
  }

  public static MessagesProvider proxyProvideMessagesProvider(
      DataModule module,
      RealmProvider realmProvider,
      NetworkProvider networkProvider,
      SessionProvider sessionProvider,
      PreferencesProvider preferencesProvider) {
    return module.provideMessagesProvider(
        realmProvider, networkProvider, sessionProvider, preferencesProvider);
  }
}
