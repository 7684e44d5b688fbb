/*
 * Exposes the release connection timeout as a Factory of Integer, boxing the module's int on each
 * get.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;

public final class ReleaseConfigModule_ProvideConnectionTimeOutInSecondsFactory implements Factory<Integer> {
    private final ReleaseConfigModule module;

    public ReleaseConfigModule_ProvideConnectionTimeOutInSecondsFactory(ReleaseConfigModule module) {
        this.module = module;
    }

    @Override
    public Integer get() {
        // No null check is needed because a primitive int return can never be null.
        return this.module.provideConnectionTimeOutInSeconds();
    }

    public static Factory<Integer> create(ReleaseConfigModule module) {
        return new ReleaseConfigModule_ProvideConnectionTimeOutInSecondsFactory(module);
    }
}
