/*
 * Hands the RealmProvider from its Provider to DataModule.provideTemplatesProvider to produce
 * TemplatesProvider values. The factory resolves the RealmProvider on every get(), while the
 * static proxy takes one directly.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.RealmProvider;
import ru.wz.android.data.templates.TemplatesProvider;

public final class DataModule_ProvideTemplatesProviderFactory implements Factory<TemplatesProvider> {
    private final DataModule module;

    private final Provider<RealmProvider> realmProvider;

    public DataModule_ProvideTemplatesProviderFactory(
            DataModule module,
            Provider<RealmProvider> realmProvider) {
        this.module = module;
        this.realmProvider = realmProvider;
    }

    @Override
    public TemplatesProvider get() {
        // Nothing is cached here, so each call invokes the module again. A null result becomes
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideTemplatesProvider(realmProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TemplatesProvider> create(
            DataModule module,
            Provider<RealmProvider> realmProvider) {
        return new DataModule_ProvideTemplatesProviderFactory(module, realmProvider);
    }

    /**
     * The module's result is returned unchecked, null included.
     */
    public static TemplatesProvider proxyProvideTemplatesProvider(
            DataModule module,
            RealmProvider realmProvider) {
        return module.provideTemplatesProvider(realmProvider);
    }
}
