/*
 * Turns the module's images provider method into a Factory, so the graph can request an
 * ImagesProvider through get.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.ImagesProvider;

public final class DataModule_ProviderImagesProviderFactory implements Factory<ImagesProvider> {
    private final DataModule module;

    public DataModule_ProviderImagesProviderFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public ImagesProvider get() {
        // A null from the module throws immediately instead of being injected.
        return Preconditions.checkNotNull(this.module.providerImagesProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImagesProvider> create(DataModule module) {
        return new DataModule_ProviderImagesProviderFactory(module);
    }

    /**
     * Bypasses the factory and its null check.
     */
    public static ImagesProvider proxyProviderImagesProvider(DataModule instance) {
        return instance.providerImagesProvider();
    }
}
