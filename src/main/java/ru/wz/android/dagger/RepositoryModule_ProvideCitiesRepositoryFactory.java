/*
 * Dagger factory that yields CitiesRepository by calling provideCitiesRepository on its stored
 * RepositoryModule.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.cities.CitiesRepository;

public final class RepositoryModule_ProvideCitiesRepositoryFactory implements Factory<CitiesRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideCitiesRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CitiesRepository get() {
    // Every get() calls the provider again, since nothing is cached here; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCitiesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CitiesRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideCitiesRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideCitiesRepository()}. */
  public static CitiesRepository proxyProvideCitiesRepository(RepositoryModule instance) {
    // Returns the provider's result without the null check that get() applies.
    return instance.provideCitiesRepository();
  }
}
