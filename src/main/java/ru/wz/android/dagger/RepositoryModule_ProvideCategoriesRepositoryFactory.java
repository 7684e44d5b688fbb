/*
 * Dagger factory that yields CategoriesRepository by calling provideCategoriesRepository on its
 * stored RepositoryModule.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.categories.CategoriesRepository;

public final class RepositoryModule_ProvideCategoriesRepositoryFactory implements Factory<CategoriesRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideCategoriesRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CategoriesRepository get() {
    // The factory holds no instance, so each get() calls the provider again; a null result throws
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCategoriesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoriesRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideCategoriesRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideCategoriesRepository()}. */
  public static CategoriesRepository proxyProvideCategoriesRepository(RepositoryModule instance) {
    // Calls the provider directly, with no null check.
    return instance.provideCategoriesRepository();
  }
}
