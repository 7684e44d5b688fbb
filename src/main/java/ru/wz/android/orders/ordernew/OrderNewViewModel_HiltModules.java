package ru.wz.android.orders.ordernew;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderNewViewModel_HiltModules {
  private OrderNewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This entry only marks the class as a known view model. Its true value is not read.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OrderNewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the Factory lets screens supply orderId when they create the view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrderNewViewModel.class)
    public abstract Object bind(OrderNewViewModel.Factory factory);
  }
}
