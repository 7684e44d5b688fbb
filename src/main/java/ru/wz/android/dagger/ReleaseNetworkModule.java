/*
 * Binds the network configuration to the RELEASE constant as a singleton and pulls in
 * BaseNetworkModule's bindings.
 */
package ru.wz.android.dagger;

import dagger.Provides;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import ru.wz.android.network.NetworkConfiguration;

@DisableInstallInCheck
@dagger.Module(includes = {BaseNetworkModule.class})
public class ReleaseNetworkModule {

    @Provides
    @Singleton
    public NetworkConfiguration providesNetworkConfiguration() {
        return NetworkConfiguration.RELEASE;
    }
}
