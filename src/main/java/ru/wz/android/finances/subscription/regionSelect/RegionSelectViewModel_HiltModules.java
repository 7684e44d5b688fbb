/*
 * Registers RegionSelectViewModel with Hilt's view model lookup through two Dagger modules keyed
 * by the same class. KeyModule lives in the activity-retained component and adds the class to the
 * set of known view model keys. BindsModule lives in the view model component and maps that key to
 * the injected instance, typed as ViewModel.
 */
package ru.wz.android.finances.subscription.regionSelect;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegionSelectViewModel_HiltModules {
  /**
   * The private constructor blocks instances from outside, so the class only groups the two nested
   * modules.
   */
  private RegionSelectViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegionSelectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value carries no information; only the presence of the class key matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegionSelectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegionSelectViewModel vm);
  }
}
