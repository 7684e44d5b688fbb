/*
 * Registers HomeNotificationViewModel with Hilt's ViewModel lookup through two modules sharing one
 * class key. BindsModule, in ViewModelComponent, binds the concrete ViewModel into the
 * @HiltViewModelMap map as a ViewModel. KeyModule, in ActivityRetainedComponent, adds a constant
 * true entry under the same key to the @HiltViewModelMap.KeySet map. The classes only carry
 * declarations and have private constructors.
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

public final class HomeNotificationViewModel_HiltModules {
  private HomeNotificationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeNotificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeNotificationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeNotificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
