package ru.wz.android.orders.ordernew.complain;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the modules that register OrderComplainViewModel in the view-model maps keyed by its
 * class.
 */
public final class OrderComplainViewModel_HiltModules {
  private OrderComplainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the Factory rather than the view model, because each view model needs its own orderId.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrderComplainViewModel.class)
    public abstract Object bind(OrderComplainViewModel.Factory f);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Only the key's presence in this map matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OrderComplainViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
