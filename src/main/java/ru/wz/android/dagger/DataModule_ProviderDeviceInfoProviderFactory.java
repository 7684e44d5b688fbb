/*
 * Exposes the module's device info provider method through the Factory interface, so the graph
 * gets a DeviceInfoProvider from get.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.network.DeviceInfoProvider;

public final class DataModule_ProviderDeviceInfoProviderFactory implements Factory<DeviceInfoProvider> {
    private final DataModule module;

    public DataModule_ProviderDeviceInfoProviderFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public DeviceInfoProvider get() {
        // Calls the module on each get; checkNotNull throws if it returns null.
        return Preconditions.checkNotNull(this.module.providerDeviceInfoProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceInfoProvider> create(DataModule module) {
        return new DataModule_ProviderDeviceInfoProviderFactory(module);
    }

    /**
     * Static path with no factory object and no null check.
     */
    public static DeviceInfoProvider proxyProviderDeviceInfoProvider(DataModule instance) {
        return instance.providerDeviceInfoProvider();
    }
}
