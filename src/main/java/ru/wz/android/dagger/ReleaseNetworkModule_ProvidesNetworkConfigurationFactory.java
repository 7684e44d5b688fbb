/*
 * Adapts ReleaseNetworkModule's configuration method to Factory, letting the graph fetch a
 * NetworkConfiguration through get.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.network.NetworkConfiguration;

public final class ReleaseNetworkModule_ProvidesNetworkConfigurationFactory implements Factory<NetworkConfiguration> {
    private final ReleaseNetworkModule module;

    public ReleaseNetworkModule_ProvidesNetworkConfigurationFactory(ReleaseNetworkModule module) {
        this.module = module;
    }

    @Override
    public NetworkConfiguration get() {
        // Unlike the primitive config factories, this object return is null checked; a null would
        // throw here.
        return Preconditions.checkNotNull(this.module.providesNetworkConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the factory around the given module.
     */
    public static Factory<NetworkConfiguration> create(ReleaseNetworkModule module) {
        return new ReleaseNetworkModule_ProvidesNetworkConfigurationFactory(module);
    }
}
