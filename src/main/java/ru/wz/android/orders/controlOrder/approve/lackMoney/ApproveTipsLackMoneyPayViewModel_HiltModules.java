package ru.wz.android.orders.controlOrder.approve.lackMoney;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder for the two modules that register ApproveTipsLackMoneyPayViewModel. The private
 * constructor stops it from being instantiated.
 */
public final class ApproveTipsLackMoneyPayViewModel_HiltModules {
  private ApproveTipsLackMoneyPayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the assisted Factory, typed as Object, not a ViewModel, because instances
     * need orderId and the other values at creation time.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ApproveTipsLackMoneyPayViewModel.class)
    public abstract Object bind(ApproveTipsLackMoneyPayViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks the class as present in the key map; the value itself carries
     * no meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ApproveTipsLackMoneyPayViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
