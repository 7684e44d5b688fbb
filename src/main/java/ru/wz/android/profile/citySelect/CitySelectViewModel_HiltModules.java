/*
 * Registers CitySelectViewModel with Hilt's view-model lookup. KeyModule adds a true key-set entry
 * for the class in the activity-retained component. BindsModule, in the view-model component, maps
 * the class to CitySelectViewModel.Factory in the assisted map, typed as Object. The lookup
 * therefore receives a factory and must call create with withWorkers instead of getting a finished
 * view model.
 */
package ru.wz.android.profile.citySelect;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CitySelectViewModel_HiltModules {
  private CitySelectViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CitySelectViewModel.class)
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

    // Binds is an alternative to @Provides that delegates to an existing binding
    @Binds
    @IntoMap
    @LazyClassKey(CitySelectViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(CitySelectViewModel.Factory f);
  }
}
