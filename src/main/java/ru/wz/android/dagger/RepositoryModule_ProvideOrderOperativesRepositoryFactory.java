/*
 * Supplies OrderOperativesRepository through RepositoryModule. The stored module answers each
 * get(), and SocketRepository's factory in this package takes this type as one of its
 * dependencies.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.orders.OrderOperativesRepository;

public final class RepositoryModule_ProvideOrderOperativesRepositoryFactory implements Factory<OrderOperativesRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideOrderOperativesRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public OrderOperativesRepository get() {
    // No instance is retained, so each call invokes the module. Null causes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideOrderOperativesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderOperativesRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideOrderOperativesRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideOrderOperativesRepository()}. */
  public static OrderOperativesRepository proxyProvideOrderOperativesRepository(RepositoryModule instance) {
    // Returns the module's result with no null check.
    return instance.provideOrderOperativesRepository();
  }
}
