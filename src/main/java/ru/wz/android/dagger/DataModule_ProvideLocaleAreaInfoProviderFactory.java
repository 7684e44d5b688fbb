/*
 * Wraps DataModule.provideLocaleAreaInfoProvider, which takes no dependencies, as a Factory whose
 * get() asks the module for a LocaleAreaInfoProvider on every call.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.LocaleAreaInfoProvider;

public final class DataModule_ProvideLocaleAreaInfoProviderFactory implements Factory<LocaleAreaInfoProvider> {
    private final DataModule module;

    public DataModule_ProvideLocaleAreaInfoProviderFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public LocaleAreaInfoProvider get() {
        // A null from the module is turned into a NullPointerException with this message instead
        // of being returned.
        return Preconditions.checkNotNull(module.provideLocaleAreaInfoProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LocaleAreaInfoProvider> create(DataModule module) {
        return new DataModule_ProvideLocaleAreaInfoProviderFactory(module);
    }

    /**
     * Direct call with no null check, so a null from the module passes straight through.
     */
    public static LocaleAreaInfoProvider proxyProvideLocaleAreaInfoProvider(DataModule module) {
        return module.provideLocaleAreaInfoProvider();
    }
}
