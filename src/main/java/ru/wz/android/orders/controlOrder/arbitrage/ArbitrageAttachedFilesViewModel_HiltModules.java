/*
 * Registers ArbitrageAttachedFilesViewModel with Hilt in two modules. BindsModule binds the view
 * model directly into the ViewModel map under its class key, because it needs no runtime
 * arguments; ArbitrageViewModel, by contrast, binds an assisted factory. KeyModule adds the same
 * class key to the key set in ActivityRetainedComponent.
 */
package ru.wz.android.orders.controlOrder.arbitrage;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ArbitrageAttachedFilesViewModel_HiltModules {
  private ArbitrageAttachedFilesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArbitrageAttachedFilesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArbitrageAttachedFilesViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArbitrageAttachedFilesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
