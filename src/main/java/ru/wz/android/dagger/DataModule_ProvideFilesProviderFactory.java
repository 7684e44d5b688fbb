/*
 * Assembles FilesProvider values for Dagger from the data module and six Providers: network,
 * session, network configuration, task pool, device info and auth info. The constructor only
 * stores them. Each get() resolves all six in order, passes them to provideFilesProvider and
 * rejects a null result. create() is a static route to the constructor. The static proxy accepts
 * six resolved instances and calls the module directly without the null check, so the Provider and
 * null-check layers exist only on the get() path.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.network.NetworkConfiguration;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.taskpool.ITaskPool;

public final class DataModule_ProvideFilesProviderFactory implements Factory<FilesProvider> {
    private final DataModule module;
    private final Provider<NetworkProvider> networkProvider;
    private final Provider<SessionProvider> sessionProvider;
    /**
     * Supplies the NetworkConfiguration that fills the module's networkConfig parameter.
     */
    private final Provider<NetworkConfiguration> configurationProvider;
    private final Provider<ITaskPool> taskPoolProvider;
    /**
     * Its value goes to the module parameter named dataProviderFactory.
     */
    private final Provider<DeviceInfoProvider> deviceInfoProvider;
    private final Provider<AuthInfoProvider> authInfoProvider;

    /**
     * Stores the six Providers without calling them, so building the factory resolves nothing. The
     * parameter order here must match the order create() and its callers use.
     */
    public DataModule_ProvideFilesProviderFactory(DataModule module,
                                                  Provider<NetworkProvider> networkProvider,
                                                  Provider<SessionProvider> sessionProvider,
                                                  Provider<NetworkConfiguration> configurationProvider,
                                                  Provider<ITaskPool> taskPoolProvider,
                                                  Provider<DeviceInfoProvider> deviceInfoProvider,
                                                  Provider<AuthInfoProvider> authInfoProvider) {
        this.module = module;
        this.networkProvider = networkProvider;
        this.sessionProvider = sessionProvider;
        this.configurationProvider = configurationProvider;
        this.taskPoolProvider = taskPoolProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.authInfoProvider = authInfoProvider;
    }

    @Override
    public FilesProvider get() {  // get the provided object
        // Six get() calls run left to right: network, session, configuration, task pool, device
        // info, auth info. Their results fill provideFilesProvider's parameters in that order; for
        // example, the third value becomes networkConfig. If any get() throws, the later ones and
        // the module call are skipped.
        return Preconditions.checkNotNull(module.provideFilesProvider(networkProvider.get(), sessionProvider.get(), configurationProvider.get(), taskPoolProvider.get(), deviceInfoProvider.get(), authInfoProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that just forwards to the constructor with the same argument order.
     */
    public static Factory<FilesProvider> create(final DataModule module,
                                                final Provider<NetworkProvider> networkProvider,
                                                final Provider<SessionProvider> sessionProvider,
                                                final Provider<NetworkConfiguration> configurationProvider,
                                                final Provider<ITaskPool> taskPoolProvider,
                                                final Provider<DeviceInfoProvider> deviceInfoProvider,
                                                final Provider<AuthInfoProvider> authInfoProvider) {
        return new DataModule_ProvideFilesProviderFactory(module, networkProvider, sessionProvider, configurationProvider, taskPoolProvider, deviceInfoProvider, authInfoProvider);
    }

    /**
     * Takes resolved instances instead of Providers and skips the null check. configuration and
     * pool map to the module's networkConfig and taskPool parameters.
     */
    public static FilesProvider proxyProvideFilesProvider(final DataModule instance,
                                                          final NetworkProvider networkProvider,
                                                          final SessionProvider sessionProvider,
                                                          final NetworkConfiguration configuration,
                                                          final ITaskPool pool,
                                                          final DeviceInfoProvider deviceInfoProvider,
                                                          final AuthInfoProvider authInfoProvider) {
        return instance.provideFilesProvider(networkProvider, sessionProvider, configuration, pool, deviceInfoProvider, authInfoProvider);
    }
}
