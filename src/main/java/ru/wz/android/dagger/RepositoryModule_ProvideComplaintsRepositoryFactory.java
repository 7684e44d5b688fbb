/*
 * Dagger factory that yields ComplaintsRepository by calling provideComplaintsRepository on its
 * stored RepositoryModule.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.complaints.ComplaintsRepository;

public final class RepositoryModule_ProvideComplaintsRepositoryFactory implements Factory<ComplaintsRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideComplaintsRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ComplaintsRepository get() {
    // Nothing is cached here, so each get() calls the provider again; a null return throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideComplaintsRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComplaintsRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideComplaintsRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideComplaintsRepository()}. */
  public static ComplaintsRepository proxyProvideComplaintsRepository(RepositoryModule instance) {
    // Calls the provider directly and skips the null check in get().
    return instance.provideComplaintsRepository();
  }
}
