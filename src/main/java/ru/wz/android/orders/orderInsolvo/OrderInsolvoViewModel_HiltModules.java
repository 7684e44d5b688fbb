package ru.wz.android.orders.orderInsolvo;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderInsolvoViewModel_HiltModules {
  private OrderInsolvoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the class key so Hilt knows this view model exists. The true value itself is not
     * read as data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OrderInsolvoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory, not the view model, because orderId is known only when the view
     * model is created.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrderInsolvoViewModel.class)
    public abstract Object bind(OrderInsolvoViewModel.Factory factory);
  }
}
