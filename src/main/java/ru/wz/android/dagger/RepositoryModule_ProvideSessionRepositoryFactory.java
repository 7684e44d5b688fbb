/*
 * Provides SessionRepository from RepositoryModule. This type is a dependency of both the
 * FinancesRepository and SocketRepository factories in this package.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.session.SessionRepository;

public final class RepositoryModule_ProvideSessionRepositoryFactory implements Factory<SessionRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideSessionRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public SessionRepository get() {
    // No value is kept here, so each call reaches the module. Null throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideSessionRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideSessionRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideSessionRepository()}. */
  public static SessionRepository proxyProvideSessionRepository(RepositoryModule instance) {
    // Unlike get(), this path does not check for null.
    return instance.provideSessionRepository();
  }
}
