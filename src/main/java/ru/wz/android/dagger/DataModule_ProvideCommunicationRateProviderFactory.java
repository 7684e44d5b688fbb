/*
 * Supplies CommunicationRateProvider values to Dagger from the data module, a RealmProvider source
 * and a NetworkProvider source. Each get() resolves both sources, calls
 * provideCommunicationRateProvider with them, and throws if the module returns null. create()
 * builds the factory from the same three pieces. The static proxy bypasses the Providers and the
 * null check when the caller already has the instances.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.CommunicationRateProvider;
import ru.wz.android.data.RealmProvider;
import ru.wz.android.network.NetworkProvider;

public final class DataModule_ProvideCommunicationRateProviderFactory implements Factory<CommunicationRateProvider> {
    private final DataModule module;
    /**
     * Source of the RealmProvider argument. It is not called until get() runs.
     */
    private final Provider<RealmProvider> realmProvider;
    private final Provider<NetworkProvider> networkProvider;

    /**
     * Only stores the module and both Providers, so constructing the factory has no side effects
     * on the graph.
     */
    public DataModule_ProvideCommunicationRateProviderFactory(DataModule module,
                                                              Provider<RealmProvider> realmProvider,
                                                              Provider<NetworkProvider> networkProvider) {
        this.module = module;
        this.realmProvider = realmProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public CommunicationRateProvider get() {
        // Realm is resolved before network because Java evaluates arguments left to right. The
        // module's result is then null-checked.
        return Preconditions.checkNotNull(module.provideCommunicationRateProvider(realmProvider.get(), networkProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommunicationRateProvider> create(DataModule module,
                                                            Provider<RealmProvider> realmProvider,
                                                            Provider<NetworkProvider> networkProvider) {
        return new DataModule_ProvideCommunicationRateProviderFactory(module, realmProvider, networkProvider);
    }

    /**
     * This unchecked variant returns whatever the module returns, including null.
     */
    public static CommunicationRateProvider proxyProvideCommunicationRateProvider(DataModule instance,
                                                                                  RealmProvider realmProvider,
                                                                                  NetworkProvider networkProvider) {
        return instance.provideCommunicationRateProvider(realmProvider, networkProvider);
    }
}
