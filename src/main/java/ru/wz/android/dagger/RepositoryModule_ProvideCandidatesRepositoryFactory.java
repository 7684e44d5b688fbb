/*
 * Dagger factory that yields CandidatesRepository by calling provideCandidatesRepository on its
 * stored RepositoryModule.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.candidates.CandidatesRepository;

public final class RepositoryModule_ProvideCandidatesRepositoryFactory implements Factory<CandidatesRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideCandidatesRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CandidatesRepository get() {
    // Each get() runs the provider again because the factory keeps no instance; a null return
    // throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideCandidatesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CandidatesRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideCandidatesRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideCandidatesRepository()}. */
  public static CandidatesRepository proxyProvideCandidatesRepository(RepositoryModule instance) {
    // Returns the provider's result directly, skipping the null check in get().
    return instance.provideCandidatesRepository();
  }
}
