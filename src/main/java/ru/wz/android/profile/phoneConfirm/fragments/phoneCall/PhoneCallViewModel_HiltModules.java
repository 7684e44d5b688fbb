/*
 * Registers PhoneCallViewModel with Hilt's ViewModel lookup in two halves. BindsModule, in the
 * ViewModel component, maps the class key to the injected instance typed as a ViewModel.
 * KeyModule, in the activity-retained component, adds the same class key to the key set with the
 * value true. Both halves use LazyClassKey on the same class, so the keys line up.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneCall;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhoneCallViewModel_HiltModules {
  private PhoneCallViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhoneCallViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhoneCallViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhoneCallViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
