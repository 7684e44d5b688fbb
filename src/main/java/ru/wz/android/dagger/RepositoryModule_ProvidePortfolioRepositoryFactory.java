/*
 * Exposes PortfolioRepository to the graph by wrapping RepositoryModule. The module reference is
 * stored once and used for every get().
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.portfolio.PortfolioRepository;

public final class RepositoryModule_ProvidePortfolioRepositoryFactory implements Factory<PortfolioRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidePortfolioRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public PortfolioRepository get() {
    // Each call goes back to the module. A null result becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.providePortfolioRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PortfolioRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvidePortfolioRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#providePortfolioRepository()}. */
  public static PortfolioRepository proxyProvidePortfolioRepository(RepositoryModule instance) {
    // Returns the module's value as is, without the null check.
    return instance.providePortfolioRepository();
  }
}
