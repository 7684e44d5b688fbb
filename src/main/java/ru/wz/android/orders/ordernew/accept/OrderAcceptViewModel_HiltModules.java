package ru.wz.android.orders.ordernew.accept;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderAcceptViewModel_HiltModules {
  private OrderAcceptViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the assisted Factory, not a view model, into the class-keyed map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrderAcceptViewModel.class)
    public abstract Object bind(OrderAcceptViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the OrderAcceptViewModel key. The value is always true and carries no data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OrderAcceptViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
