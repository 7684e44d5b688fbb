/*
 * Wraps the read timeout in a Factory of Integer so the graph can request it under its qualifier.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;

public final class ReleaseConfigModule_ProvideReadTimeOutInSecondsFactory implements Factory<Integer> {
    private final ReleaseConfigModule module;

    public ReleaseConfigModule_ProvideReadTimeOutInSecondsFactory(ReleaseConfigModule module) {
        this.module = module;
    }

    @Override
    public Integer get() {
        // Boxes the module's int, 30 in release; a primitive cannot be null.
        return this.module.provideReadTimeOutInSeconds();
    }

    public static Factory<Integer> create(ReleaseConfigModule module) {
        return new ReleaseConfigModule_ProvideReadTimeOutInSecondsFactory(module);
    }
}
