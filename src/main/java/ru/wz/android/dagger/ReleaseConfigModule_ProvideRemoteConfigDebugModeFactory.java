/*
 * Supplies the remote config debug flag to the graph as a boxed Boolean via Factory.get.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;

public final class ReleaseConfigModule_ProvideRemoteConfigDebugModeFactory implements Factory<Boolean> {
    private final ReleaseConfigModule module;

    public ReleaseConfigModule_ProvideRemoteConfigDebugModeFactory(ReleaseConfigModule module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        // False with the release module as shown; the primitive return needs no null check.
        return this.module.provideRemoteConfigDebugMode();
    }

    public static Factory<Boolean> create(ReleaseConfigModule module) {
        return new ReleaseConfigModule_ProvideRemoteConfigDebugModeFactory(module);
    }
}
