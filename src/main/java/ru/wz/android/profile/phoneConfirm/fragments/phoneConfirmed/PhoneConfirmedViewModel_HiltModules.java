/*
 * Registers PhoneConfirmedViewModel with Hilt's view-model lookup through two Dagger modules keyed
 * by the same class. KeyModule, installed in the activity-retained component, adds the class to
 * the key set. BindsModule, installed in the view-model component, maps that key to the injected
 * view model instance. The outer class only groups the two modules and cannot be instantiated.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmed;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhoneConfirmedViewModel_HiltModules {
  private PhoneConfirmedViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhoneConfirmedViewModel.class)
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
    @LazyClassKey(PhoneConfirmedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhoneConfirmedViewModel vm);
  }
}
