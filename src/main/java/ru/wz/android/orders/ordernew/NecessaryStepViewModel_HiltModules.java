/*
 * Registers NecessaryStepViewModel with Hilt's view model lookup. KeyModule adds its class to the
 * key set in the activity-retained component. BindsModule binds the injected view model itself
 * into the view model map of the view model component. The view model is therefore built with no
 * runtime arguments, unlike an entry in the assisted map.
 */
package ru.wz.android.orders.ordernew;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NecessaryStepViewModel_HiltModules {
  private NecessaryStepViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NecessaryStepViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NecessaryStepViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NecessaryStepViewModel viewModel);
  }
}
