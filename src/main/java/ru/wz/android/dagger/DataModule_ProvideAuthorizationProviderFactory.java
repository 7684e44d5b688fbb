/*
 * Builds AuthorizationProvider values for Dagger. The factory holds the data module and three
 * Providers, for the network provider, device info and preferences. get() resolves all three,
 * passes them to provideAuthorizationProvider, and rejects a null result. create() is a static
 * route to the constructor, and the static proxy takes already resolved instances and returns the
 * module's result without the null check.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.AuthorizationProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.network.NetworkProvider;

public final class DataModule_ProvideAuthorizationProviderFactory implements Factory<AuthorizationProvider> {
    private final DataModule module;
    private final Provider<NetworkProvider> networkProvider;
    /**
     * Its value fills the module method's parameter named dataProviderFactory. Only the argument
     * position links the two.
     */
    private final Provider<DeviceInfoProvider> deviceInfoProvider;
    private final Provider<PreferencesProvider> preferencesProvider;

    /**
     * Stores the three Providers without calling them, so building the factory resolves none of
     * its dependencies.
     */
    public DataModule_ProvideAuthorizationProviderFactory(DataModule module,
                                                          Provider<NetworkProvider> networkProvider,
                                                          Provider<DeviceInfoProvider> deviceInfoProvider,
                                                          Provider<PreferencesProvider> preferencesProvider) {
        this.module = module;
        this.networkProvider = networkProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public AuthorizationProvider get() {  // get the provided object
        // Java evaluates the three get() calls left to right, so network, then device info, then
        // preferences are resolved before the module runs. An exception from any of them stops the
        // rest and the module is never called.
        return Preconditions.checkNotNull(module.provideAuthorizationProvider(networkProvider.get(), deviceInfoProvider.get(), preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuthorizationProvider> create(final DataModule module,
                                                        final Provider<NetworkProvider> networkProvider,
                                                        final Provider<DeviceInfoProvider> deviceInfoProvider,
                                                        final Provider<PreferencesProvider> preferencesProvider) {
        return new DataModule_ProvideAuthorizationProviderFactory(module, networkProvider, deviceInfoProvider, preferencesProvider);
    }

    /**
     * Makes the same module call without Provider indirection or a null check, for callers that
     * already hold the three instances.
     */
    public static AuthorizationProvider proxyProvideAuthorizationProvider(final DataModule instance,
                                                                          final NetworkProvider networkProvider,
                                                                          final DeviceInfoProvider deviceInfoProvider,
                                                                          final PreferencesProvider preferencesProvider) {
        return instance.provideAuthorizationProvider(networkProvider, deviceInfoProvider, preferencesProvider);
    }
}
