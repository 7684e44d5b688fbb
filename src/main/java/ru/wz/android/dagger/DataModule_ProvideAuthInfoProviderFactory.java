/*
 * Builds AuthInfoProvider values for Dagger from the data module and a Provider of
 * PreferencesProvider. get() first pulls a PreferencesProvider from that provider, passes it to
 * provideAuthInfoProvider, and rejects a null result. The static proxy takes an already resolved
 * PreferencesProvider instead.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.authorization.AuthInfoProvider;

public final class DataModule_ProvideAuthInfoProviderFactory implements Factory<AuthInfoProvider> {
    private final DataModule module;
    /**
     * Resolved lazily, only when get() runs, not when the factory is built.
     */
    private final Provider<PreferencesProvider> preferencesProvider;

    public DataModule_ProvideAuthInfoProviderFactory(DataModule module, Provider<PreferencesProvider> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public AuthInfoProvider get() {
        // The preferences are fetched before the module is called. A null result then throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideAuthInfoProvider(preferencesProvider.get()),
                                          "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuthInfoProvider> create(DataModule module,
                                                   Provider<PreferencesProvider> preferencesProvider) {
        return new DataModule_ProvideAuthInfoProviderFactory(module, preferencesProvider);
    }

    public static AuthInfoProvider proxyProvideAuthInfoProvider(DataModule instance,
                                                                PreferencesProvider preferencesProvider) {
        return instance.provideAuthInfoProvider(preferencesProvider);
    }
}
