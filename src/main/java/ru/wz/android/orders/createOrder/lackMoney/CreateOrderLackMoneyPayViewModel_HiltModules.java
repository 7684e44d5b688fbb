package ru.wz.android.orders.createOrder.lackMoney;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateOrderLackMoneyPayViewModel_HiltModules {
  private CreateOrderLackMoneyPayViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the assisted factory in the view model map under CreateOrderLackMoneyPayViewModel,
     * using a lazy class key that avoids loading the class early.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateOrderLackMoneyPayViewModel.class)
    public abstract Object bind(CreateOrderLackMoneyPayViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks CreateOrderLackMoneyPayViewModel as a map key; the value itself
     * carries no other meaning here.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreateOrderLackMoneyPayViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
