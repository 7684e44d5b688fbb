/*
 * Registers MassOrderNewAboutViewModel with Hilt. BindsModule, in ViewModelComponent, maps the
 * view model class to its assisted Factory. KeyModule, in ActivityRetainedComponent, adds that
 * class to the key set. Both use the same LazyClassKey, which is what ties the key-set entry to
 * the factory entry.
 */
package ru.wz.android.orders.massOrderNew.about;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MassOrderNewAboutViewModel_HiltModules {
  private MassOrderNewAboutViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MassOrderNewAboutViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MassOrderNewAboutViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MassOrderNewAboutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the true value is a constant marker.
      return true;
    }
  }
}
