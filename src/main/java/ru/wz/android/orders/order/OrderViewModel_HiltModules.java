/*
 * Registers OrderViewModel with Hilt through two modules. BindsModule, in ViewModelComponent, puts
 * OrderViewModel.Factory into the assisted map under the OrderViewModel class key. KeyModule, in
 * ActivityRetainedComponent, adds that class to the key set. Both modules must use the same class
 * key for the entries to match.
 */
package ru.wz.android.orders.order;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderViewModel_HiltModules {
  private OrderViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrderViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(OrderViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key is what is recorded; the constant true is only a marker value.
      return true;
    }
  }
}
