/*
 * Serves the data module's analytics binding as a Dagger Factory of FirebaseAnalyticsProvider.
 * get() calls provideAnalytics() on every request and rejects null. create() wraps a module, and
 * the static proxy makes the same call unchecked.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.analytics.FirebaseAnalyticsProvider;

public final class DataModule_ProvideAnalyticsFactory implements Factory<FirebaseAnalyticsProvider> {
    private final DataModule module;

    public DataModule_ProvideAnalyticsFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public FirebaseAnalyticsProvider get() {  // get the provided object
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideAnalytics(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirebaseAnalyticsProvider> create(final DataModule module) {
        return new DataModule_ProvideAnalyticsFactory(module);
    }

    public static FirebaseAnalyticsProvider proxyProvideAnalytics(final DataModule instance) {
        return instance.provideAnalytics();
    }
}
