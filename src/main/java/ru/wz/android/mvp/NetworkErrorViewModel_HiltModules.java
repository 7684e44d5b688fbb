/*
 * Registers NetworkErrorViewModel with Hilt's view-model support through two Dagger modules.
 * BindsModule, installed in the view-model component, puts the instance into Hilt's view-model map
 * under its class key. KeyModule, installed in the activity-retained component, adds that same
 * class key to the key set.
 */
package ru.wz.android.mvp;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NetworkErrorViewModel_HiltModules {
  private NetworkErrorViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NetworkErrorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NetworkErrorViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NetworkErrorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
