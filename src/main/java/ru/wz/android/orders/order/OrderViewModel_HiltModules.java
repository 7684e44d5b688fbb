package ru.wz.android.orders.order;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderViewModel_HiltModules {
  private OrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers OrderViewModel.Factory in the multibound view-model map under the OrderViewModel
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrderViewModel.class)
    public abstract Object bind(OrderViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. It only marks that OrderViewModel has an entry in the key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OrderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
