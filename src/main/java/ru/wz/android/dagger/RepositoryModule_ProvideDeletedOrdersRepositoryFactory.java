/*
 * Lets Dagger obtain DeletedOrdersRepository through RepositoryModule. The single module field is
 * the only state, and get() defers to it on every request.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.orders.deletedOrders.DeletedOrdersRepository;

public final class RepositoryModule_ProvideDeletedOrdersRepositoryFactory implements Factory<DeletedOrdersRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideDeletedOrdersRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public DeletedOrdersRepository get() {
    // No instance is kept here, so each call reaches the module again. A null from the module
    // becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideDeletedOrdersRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeletedOrdersRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideDeletedOrdersRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideDeletedOrdersRepository()}. */
  public static DeletedOrdersRepository proxyProvideDeletedOrdersRepository(RepositoryModule instance) {
    // Calls the module directly and skips the null check that get() applies.
    return instance.provideDeletedOrdersRepository();
  }
}
