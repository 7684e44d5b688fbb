/*
 * Dagger factory that produces AnalyticRepository by calling provideAnalyticRepository on the
 * RepositoryModule instance it holds.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.analitic.AnalyticRepository;

public final class RepositoryModule_ProvideAnalyticRepositoryFactory implements Factory<AnalyticRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideAnalyticRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public AnalyticRepository get() {
    // Each call invokes the provider again, since this factory keeps no instance of its own; a
    // null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAnalyticRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideAnalyticRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideAnalyticRepository()}. */
  public static AnalyticRepository proxyProvideAnalyticRepository(RepositoryModule instance) {
    // Calls the provider directly, without the null check that get() applies.
    return instance.provideAnalyticRepository();
  }
}
