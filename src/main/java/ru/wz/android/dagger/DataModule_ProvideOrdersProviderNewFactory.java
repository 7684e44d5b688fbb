/*
 * Supplies an OrdersProviderNew by calling DataModule.provideOrdersProviderNew, which takes no
 * arguments, so the factory holds only the module and no Provider handles.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.orders.OrdersProviderNew;

public final class DataModule_ProvideOrdersProviderNewFactory implements Factory<OrdersProviderNew> {
  private final DataModule module;

  public DataModule_ProvideOrdersProviderNewFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public OrdersProviderNew get() {
    // Each call asks the module again; a null answer throws NullPointerException with the message
    // below, while the proxy further down returns it unchecked.
    return Preconditions.checkNotNull(
        module.provideOrdersProviderNew(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrdersProviderNew> create(DataModule module) {
    return new DataModule_ProvideOrdersProviderNewFactory(module);
  }

  /** Proxies {@link DataModule#provideOrdersProviderNew()}. */
  public static OrdersProviderNew proxyProvideOrdersProviderNew(DataModule instance) {
    return instance.provideOrdersProviderNew();
  }
}
