package ru.wz.android.orders.createOrder.lackMoney;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OptionsLackMoneyPayViewModel_HiltModules {
  private OptionsLackMoneyPayViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the assisted factory in the view model map under OptionsLackMoneyPayViewModel,
     * using a lazy class key so the class is not loaded early.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OptionsLackMoneyPayViewModel.class)
    public abstract Object bind(OptionsLackMoneyPayViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks OptionsLackMoneyPayViewModel as a map key; the value carries no
     * other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OptionsLackMoneyPayViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
