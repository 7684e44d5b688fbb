/*
 * Wraps RepositoryModule so FilesRepository can be requested from the graph. The module reference
 * is the only shared state, and it is used on every get().
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.repositories.FilesRepository;

public final class RepositoryModule_ProvideFilesRepositoryFactory implements Factory<FilesRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideFilesRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public FilesRepository get() {
    // Each call goes back to the module. A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideFilesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilesRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideFilesRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideFilesRepository()}. */
  public static FilesRepository proxyProvideFilesRepository(RepositoryModule instance) {
    // Returns whatever the module gives, null included.
    return instance.provideFilesRepository();
  }
}
