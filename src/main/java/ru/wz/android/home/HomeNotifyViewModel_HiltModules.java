/*
 * Registers HomeNotifyViewModel with Hilt's ViewModel lookup by means of two modules keyed by its
 * class. BindsModule, installed in ViewModelComponent, binds the ViewModel into the
 * @HiltViewModelMap map. KeyModule, installed in ActivityRetainedComponent, puts the same key with
 * the value true into the @HiltViewModelMap.KeySet map; only the key carries meaning.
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

public final class HomeNotifyViewModel_HiltModules {
  private HomeNotifyViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeNotifyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeNotifyViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeNotifyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
