/*
 * Registers DepositMethodsViewModel with Hilt's view model lookup in two halves that share the
 * class key DepositMethodsViewModel.class. BindsModule, installed in the view model component,
 * puts the concrete view model into a map as a ViewModel. KeyModule, installed in the
 * activity-retained component, adds the same key to the key set. The private constructors keep the
 * holder class and both modules from being instantiated.
 */
package ru.wz.android.finances.refill.depositMethods;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DepositMethodsViewModel_HiltModules {
  private DepositMethodsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DepositMethodsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DepositMethodsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DepositMethodsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; the map key is what records the view model.
      return true;
    }
  }
}
