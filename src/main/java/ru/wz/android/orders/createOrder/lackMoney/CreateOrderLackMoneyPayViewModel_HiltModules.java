/*
 * Registers CreateOrderLackMoneyPayViewModel with Hilt's view model lookup. BindsModule, installed
 * in ViewModelComponent, maps the view model class to its assisted Factory, and that factory is
 * what builds the view model. KeyModule, installed in ActivityRetainedComponent, adds the same
 * class to a key set with the value true, so both modules must use the same class key.
 */
package ru.wz.android.orders.createOrder.lackMoney;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateOrderLackMoneyPayViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because this class only holds the nested
   * modules.
   */
  private CreateOrderLackMoneyPayViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateOrderLackMoneyPayViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(CreateOrderLackMoneyPayViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateOrderLackMoneyPayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
