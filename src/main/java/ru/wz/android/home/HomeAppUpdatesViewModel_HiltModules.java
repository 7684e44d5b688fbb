/*
 * Registers HomeAppUpdatesViewModel with Hilt's ViewModel lookup through two modules keyed by the
 * same class. BindsModule, installed in ViewModelComponent, puts the ViewModel into the
 * @HiltViewModelMap map as a plain ViewModel. KeyModule, installed in ActivityRetainedComponent,
 * adds the same class key to the @HiltViewModelMap.KeySet map. The outer class and both modules
 * only hold declarations behind private constructors.
 */
package ru.wz.android.home;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeAppUpdatesViewModel_HiltModules {
  private HomeAppUpdatesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeAppUpdatesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeAppUpdatesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeAppUpdatesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
