/*
 * Registers OrdersViewModel with Hilt through two Dagger modules. BindsModule puts
 * OrdersViewModel.Factory, not the view model itself, into the assisted map keyed by the view
 * model class, because the view model needs an OrdersListEnum at creation. KeyModule adds the same
 * class key to the key set in ActivityRetainedComponent.
 */
package ru.wz.android.ordersLists;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * This module is declaring the multibinding keys that are contributed by the {@link
 * OrdersViewModel}.
 */
public final class OrdersViewModel_HiltModules {
  private OrdersViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is typed Object because it holds the factory, not a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrdersViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(OrdersViewModel.Factory f);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrdersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
