/*
 * Supplies PushRepository from RepositoryModule. This type is also among the dependencies resolved
 * by SocketRepository's factory.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.push.PushRepository;

public final class RepositoryModule_ProvidePushRepositoryFactory implements Factory<PushRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidePushRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public PushRepository get() {
    // Calls the module on every request. A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.providePushRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvidePushRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#providePushRepository()}. */
  public static PushRepository proxyProvidePushRepository(RepositoryModule instance) {
    // Returns the module's value without checking for null.
    return instance.providePushRepository();
  }
}
