/*
 * Lets the graph read the Picasso logging flag through Factory.get as a boxed Boolean.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;

public final class ReleaseConfigModule_ProvidePicassoLoggingFactory implements Factory<Boolean> {
    private final ReleaseConfigModule module;

    public ReleaseConfigModule_ProvidePicassoLoggingFactory(ReleaseConfigModule module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        // Returns false under the release module; a boxed primitive needs no null check.
        return this.module.providePicassoLogging();
    }

    public static Factory<Boolean> create(ReleaseConfigModule module) {
        return new ReleaseConfigModule_ProvidePicassoLoggingFactory(module);
    }
}
