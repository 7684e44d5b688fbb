/*
 * Dagger factory that yields AuthorizationRepository by calling provideAuthorizationRepository on
 * its stored RepositoryModule.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.authorization.AuthorizationRepository;

public final class RepositoryModule_ProvideAuthorizationRepositoryFactory implements Factory<AuthorizationRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideAuthorizationRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public AuthorizationRepository get() {
    // Nothing is cached here, so every get() calls the provider again; a null result throws a
    // NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideAuthorizationRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideAuthorizationRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideAuthorizationRepository()}. */
  public static AuthorizationRepository proxyProvideAuthorizationRepository(RepositoryModule instance) {
    // Bypasses get() and its null check and calls the provider directly.
    return instance.provideAuthorizationRepository();
  }
}
