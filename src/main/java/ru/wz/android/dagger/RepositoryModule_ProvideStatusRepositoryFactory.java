/*
 * Provides StatusRepository by delegating to RepositoryModule. The module is the factory's only
 * state and is asked for a value on each get().
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.status.StatusRepository;

public final class RepositoryModule_ProvideStatusRepositoryFactory implements Factory<StatusRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideStatusRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public StatusRepository get() {
    // Nothing is cached, so every call invokes the module. A null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideStatusRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideStatusRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideStatusRepository()}. */
  public static StatusRepository proxyProvideStatusRepository(RepositoryModule instance) {
    // Returns the module's value with no null check.
    return instance.provideStatusRepository();
  }
}
