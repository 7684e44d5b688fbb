/*
 * Dagger factory that yields CommunicationRateRepository by calling
 * provideCommunicationRateRepository on the RepositoryModule instance it holds.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.communicationRate.CommunicationRateRepository;

public final class RepositoryModule_ProvideCommunicationRateRepositoryFactory implements Factory<CommunicationRateRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideCommunicationRateRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CommunicationRateRepository get() {
    // The factory keeps no instance, so every get() reaches the provider again; a null result
    // throws a NullPointerException carrying this message instead of being injected.
    return Preconditions.checkNotNull(module.provideCommunicationRateRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunicationRateRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideCommunicationRateRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideCommunicationRateRepository()}. */
  public static CommunicationRateRepository proxyProvideCommunicationRateRepository(
      RepositoryModule instance) {
    // Returns the provider's result directly, bypassing the null check in get().
    return instance.provideCommunicationRateRepository();
  }
}
