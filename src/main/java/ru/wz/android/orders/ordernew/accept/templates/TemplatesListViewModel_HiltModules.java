/*
 * Registers TemplatesListViewModel with Hilt's view-model lookup through two modules. BindsModule,
 * in the view-model component, puts the view model into the map under its class key. KeyModule, in
 * the activity-retained component, adds the same class key to the key set.
 */
package ru.wz.android.orders.ordernew.accept.templates;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TemplatesListViewModel_HiltModules {
  private TemplatesListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TemplatesListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TemplatesListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TemplatesListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning of its own; it only marks that the key is present.
      return true;
    }
  }
}
