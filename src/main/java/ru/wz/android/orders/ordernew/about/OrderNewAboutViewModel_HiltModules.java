/*
 * Registers OrderNewAboutViewModel for Hilt's view model lookup in two parts under the same lazy
 * class key. BindsModule puts its assisted Factory into the assisted map of the
 * ViewModelComponent. KeyModule adds the class to the key set of the ActivityRetainedComponent.
 */
package ru.wz.android.orders.ordernew.about;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderNewAboutViewModel_HiltModules {
  private OrderNewAboutViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the Factory rather than the view model, because creating the view model needs an order
     * id that only the caller has.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrderNewAboutViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(OrderNewAboutViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true carries no data; the entry exists to place the class key in the set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OrderNewAboutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
