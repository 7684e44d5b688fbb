/*
 * Lets the injection graph obtain a DeviceProvider by calling get, which delegates to the module's
 * providerDeviceProvider method.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.hardware.DeviceProvider;

public final class DataModule_ProviderDeviceProviderFactory implements Factory<DeviceProvider> {
    private final DataModule module;

    public DataModule_ProviderDeviceProviderFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public DeviceProvider get() {
        // Nothing is cached here: each call reaches the module, and a null result fails fast.
        return Preconditions.checkNotNull(this.module.providerDeviceProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceProvider> create(DataModule module) {
        return new DataModule_ProviderDeviceProviderFactory(module);
    }

    /**
     * Direct module call without the null check.
     */
    public static DeviceProvider proxyProviderDeviceProvider(DataModule instance) {
        return instance.providerDeviceProvider();
    }
}
