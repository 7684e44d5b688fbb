package ru.wz.android.orders.order.lackMoney;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IncreasePriceLackMoneyPayViewModel_HiltModules {
  private IncreasePriceLackMoneyPayViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the factory into the view model map under the class key. The value is typed Object so
     * it fits the shared map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(IncreasePriceLackMoneyPayViewModel.class)
    public abstract Object bind(IncreasePriceLackMoneyPayViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the class as present in the key map. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(IncreasePriceLackMoneyPayViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
