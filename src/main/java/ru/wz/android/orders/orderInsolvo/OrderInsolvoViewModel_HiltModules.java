/*
 * Registers OrderInsolvoViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class to the key set in the activity-retained component, which marks it as Hilt-managed.
 * BindsModule puts its assisted factory into the assisted map of the view model component. As a
 * result, the view model is obtained by calling that factory with an order id instead of being
 * built directly.
 */
package ru.wz.android.orders.orderInsolvo;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderInsolvoViewModel_HiltModules {
  private OrderInsolvoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderInsolvoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrderInsolvoViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(OrderInsolvoViewModel.Factory factory);
  }
}
