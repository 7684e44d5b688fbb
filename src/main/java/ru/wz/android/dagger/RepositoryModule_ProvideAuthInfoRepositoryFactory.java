/*
 * Dagger factory that produces AuthInfoRepository by calling provideAuthInfoRepository on the
 * RepositoryModule instance it holds.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.authorization.AuthInfoRepository;

public final class RepositoryModule_ProvideAuthInfoRepositoryFactory implements Factory<AuthInfoRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideAuthInfoRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public AuthInfoRepository get() {
    // The factory caches nothing, so each get() reaches the provider again; a null return is
    // turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideAuthInfoRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthInfoRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideAuthInfoRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideAuthInfoRepository()}. */
  public static AuthInfoRepository proxyProvideAuthInfoRepository(RepositoryModule instance) {
    // Returns the provider's result as is, with no null check.
    return instance.provideAuthInfoRepository();
  }
}
