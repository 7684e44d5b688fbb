/*
 * Registers NotifyViewModel with Hilt. BindsModule, in ViewModelComponent, puts the view model
 * itself into the map marked @HiltViewModelMap. KeyModule, in ActivityRetainedComponent, adds its
 * class to the key set.
 */
package ru.wz.android.home.notify;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotifyViewModel_HiltModules {
  private NotifyViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Unlike the subscription view model, this one is bound directly as a ViewModel. Its
     * constructor needs only injectable dependencies and no values from the caller.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotifyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotifyViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotifyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
