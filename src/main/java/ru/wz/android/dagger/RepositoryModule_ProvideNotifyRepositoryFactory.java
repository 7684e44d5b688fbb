/*
 * Provides NotifyRepository by delegating to RepositoryModule, which the factory stores and calls
 * on every get().
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.repositories.NotifyRepository;

public final class RepositoryModule_ProvideNotifyRepositoryFactory implements Factory<NotifyRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideNotifyRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public NotifyRepository get() {
    // There is no caching here, so every call runs the module method. A null result throws
    // NullPointerException with this text.
    return Preconditions.checkNotNull(module.provideNotifyRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotifyRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideNotifyRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideNotifyRepository()}. */
  public static NotifyRepository proxyProvideNotifyRepository(RepositoryModule instance) {
    // Returns the module's value without get()'s null check.
    return instance.provideNotifyRepository();
  }
}
