/*
 * Registers MassOrderAboutFilesViewModel with Hilt through two modules. BindsModule, installed in
 * ViewModelComponent, puts the view model's assisted Factory into a map keyed by the view model
 * class. KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key
 * set. Both entries must name the same class for the key and the factory to match.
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

public final class MassOrderAboutFilesViewModel_HiltModules {
  /**
   * The private constructor stops the grouping class from being created; it exists only to hold
   * the two nested modules.
   */
  private MassOrderAboutFilesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MassOrderAboutFilesViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MassOrderAboutFilesViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MassOrderAboutFilesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned true carries no data of its own; what the entry records is its class key.
      return true;
    }
  }
}
