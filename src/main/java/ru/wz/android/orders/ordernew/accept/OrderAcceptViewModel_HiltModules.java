/*
 * Registers OrderAcceptViewModel for Hilt's view model lookup using one lazy class key in two
 * places. BindsModule adds its assisted Factory to the assisted map in the ViewModelComponent.
 * KeyModule records the class in the key set of the ActivityRetainedComponent.
 */
package ru.wz.android.orders.ordernew.accept;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderAcceptViewModel_HiltModules {
  private OrderAcceptViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The Factory is bound instead of the view model because each instance needs an order id
     * supplied at creation.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrderAcceptViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(OrderAcceptViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is constant; only the presence of the class key in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OrderAcceptViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
