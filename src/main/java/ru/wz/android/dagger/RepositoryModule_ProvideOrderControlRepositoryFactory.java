/*
 * Makes OrderControlRepository injectable by forwarding to RepositoryModule. The module, kept from
 * construction, is asked for a value each time get() runs.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.orderControl.OrderControlRepository;

public final class RepositoryModule_ProvideOrderControlRepositoryFactory implements Factory<OrderControlRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideOrderControlRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public OrderControlRepository get() {
    // Every call repeats the module invocation. A null result is rejected with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideOrderControlRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderControlRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideOrderControlRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideOrderControlRepository()}. */
  public static OrderControlRepository proxyProvideOrderControlRepository(RepositoryModule instance) {
    // Calls the module directly and omits the null check.
    return instance.provideOrderControlRepository();
  }
}
