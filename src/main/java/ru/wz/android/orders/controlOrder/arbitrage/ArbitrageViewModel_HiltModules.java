/*
 * Registers ArbitrageViewModel with Hilt. BindsModule places ArbitrageViewModel.Factory into the
 * assisted view model map in ViewModelComponent, keyed by the view model class, because building
 * the view model needs orderId and imEmployer at runtime. KeyModule adds the class to the key set
 * in ActivityRetainedComponent.
 */
package ru.wz.android.orders.controlOrder.arbitrage;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ArbitrageViewModel_HiltModules {
  private ArbitrageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArbitrageViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ArbitrageViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArbitrageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
