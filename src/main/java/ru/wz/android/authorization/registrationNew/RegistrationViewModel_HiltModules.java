/*
 * Registers RegistrationViewModel with Hilt's view-model lookup through two Dagger modules, kept
 * in a holder class that cannot be instantiated. BindsModule, installed in the view-model
 * component, puts the view model into a map keyed lazily by its class, typed as a plain ViewModel.
 * KeyModule, installed in the activity-retained component, adds the same class key to the key set.
 */
package ru.wz.android.authorization.registrationNew;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegistrationViewModel_HiltModules {
  private RegistrationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegistrationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegistrationViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The entry's class key carries the information here, and the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RegistrationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
