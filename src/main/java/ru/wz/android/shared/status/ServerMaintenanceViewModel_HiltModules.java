/*
 * Registers ServerMaintenanceViewModel with Hilt in two parts. BindsModule, in the
 * ViewModelComponent, maps its class to the instance as a ViewModel. KeyModule, in the
 * ActivityRetainedComponent, adds the class to the key set.
 */
package ru.wz.android.shared.status;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ServerMaintenanceViewModel_HiltModules {
  private ServerMaintenanceViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The view model needs no arguments at call time, so the instance itself is bound under
     * HiltViewModelMap with no assisted factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ServerMaintenanceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ServerMaintenanceViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ServerMaintenanceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant marker: only the class key carries meaning.
      return true;
    }
  }
}
