package ru.wz.android.orders.createOrder;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateOrderViewModel_HiltModules {
  private CreateOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the assisted factory to the view model map, keyed by CreateOrderViewModel. The lazy
     * class key avoids loading the class just to build the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateOrderViewModel.class)
    public abstract Object bind(CreateOrderViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks CreateOrderViewModel as present in the key set; nothing here reads
     * the value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreateOrderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
