/*
 * Supplies constant release values under qualifier names: 5 and 30 for the connection and read
 * timeouts in seconds, 1 for networkError, and false for Picasso logging and remote config debug
 * mode, adding BasicConfigModule's bindings.
 */
package ru.wz.android.dagger;

import dagger.Provides;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Named;
import javax.inject.Singleton;

@DisableInstallInCheck
@dagger.Module(includes = BasicConfigModule.class)
public class ReleaseConfigModule {

    /**
     * Injection must use the exact qualifier string; an unqualified int will not match.
     */
    @Provides
    @Singleton
    @Named("connectionTimeoutInSeconds")
    public int provideConnectionTimeOutInSeconds() {
        return 5;
    }

    @Provides
    @Singleton
    @Named("networkError")
    public int provideErrorPresenterAttempts() {
        return 1;
    }

    @Provides
    @Singleton
    @Named("readTimeoutInSeconds")
    public int provideReadTimeOutInSeconds() {
        return 30;
    }

    @Provides
    @Singleton
    @Named("picassoLogging")
    public boolean providePicassoLogging() {
        return false;
    }

    @Provides
    @Singleton
    @Named("remoteConfigDebugMode")
    public boolean provideRemoteConfigDebugMode() {
        return false;
    }
}
